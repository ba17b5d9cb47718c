/*
 * On a dialog button click, finishes the MainUI activity this listener was built with; the dialog
 * argument is ignored.
 */
package app.note.ui;


import com.kongzue.dialogx.interfaces.BaseDialog;
import com.evlato.note.ui.main.MainUI;

public final class ExitConfirmDialogListener implements poptip.DialogButtonListener {
    public final MainUI activity;

    public ExitConfirmDialogListener(MainUI mainUI) {
        this.activity = mainUI;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        this.activity.finish();
    }
}
