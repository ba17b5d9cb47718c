package dialog;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/** DialogX's BottomDialog showing a custom view; the move dialog dismisses it when the move is done. */
public class DialogHelper extends BottomDialog {

    public DialogHelper(OnBindView onBindView) {
        super(onBindView);
    }
}
