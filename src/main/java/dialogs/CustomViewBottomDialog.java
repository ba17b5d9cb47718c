package dialogs;

import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;

/** DialogX's BottomDialog showing a custom view: prepare(), then backgroundColor, copied in by show(). */
public class CustomViewBottomDialog extends BottomDialog {
    public Integer backgroundColor;

    public CustomViewBottomDialog(OnBindView onBindView) {
        super(onBindView);
    }

    public void prepare() {
        refreshUI();
    }

    @Override
    public CustomViewBottomDialog show() {
        if (backgroundColor != null) super.backgroundColor = backgroundColor;
        super.show();
        return this;
    }
}
