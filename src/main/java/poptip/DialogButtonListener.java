package poptip;

import android.view.View;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

/** DialogX OnDialogButtonClickListener in a one-argument form; the dialog closes after onButtonClick(). */
public interface DialogButtonListener extends OnDialogButtonClickListener<BaseDialog> {

    void onButtonClick(BaseDialog baseDialog);

    @Override
    default boolean onClick(BaseDialog baseDialog, View view) {
        onButtonClick(baseDialog);
        return false;
    }
}
