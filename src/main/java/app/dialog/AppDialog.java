package app.dialog;

import com.kongzue.dialogx.interfaces.OnBindView;

import dialog.DialogHelper;

/** The custom-view bottom dialog under the name the move dialog's select button holds. */
public class AppDialog extends DialogHelper {

    public AppDialog(OnBindView onBindView) {
        super(onBindView);
    }
}
