package poptip;

import com.kongzue.dialogx.interfaces.OnBindView;

/** poptip.MessageDialog with a custom view; applyMessage() and applyButtons() copy the fields in. */
public class ConfirmDialog extends MessageDialog {

    public ConfirmDialog() {
        super();
    }

    public void applyMessage() {
        refreshUI();
    }

    public void applyButtons() {
        refreshUI();
    }

    public ConfirmDialog setCustomView(ViewBinder onBindView) {
        super.setCustomView((OnBindView) onBindView);
        return this;
    }
}
