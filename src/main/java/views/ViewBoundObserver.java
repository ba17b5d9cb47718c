package views;

import android.widget.EditText;

import androidx.lifecycle.Observer;

/** Shows the observed text in the field when it differs from what the field holds (null as ""). */
public final class ViewBoundObserver implements Observer {
    public final EditText editText;
    public final int kind;

    public ViewBoundObserver(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = obj == null ? "" : (String) obj;
        if (!text.equals(editText.getText().toString())) {
            editText.setText(text);
        }
    }
}
