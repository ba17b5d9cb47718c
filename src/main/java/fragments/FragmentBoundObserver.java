package fragments;

import androidx.lifecycle.Observer;

import app.note.ui.EditFragment;

/** Shows the observed body in the fragment's note view when it differs from what the view holds. */
public final class FragmentBoundObserver implements Observer {
    public final EditFragment fragment;
    public final int kind;

    public FragmentBoundObserver(EditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object obj) {
        String text = obj == null ? "" : (String) obj;
        if (!text.equals(fragment.noteView.getText().toString())) {
            fragment.noteView.setText(text);
        }
    }
}
