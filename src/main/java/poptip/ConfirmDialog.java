package poptip;

import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.i_2;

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

    public ConfirmDialog setCustomView(i_2 onBindView) {
        super.setCustomView((OnBindView) onBindView);
        return this;
    }
}
