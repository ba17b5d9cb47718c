package dialogs;

import com.kongzue.dialogx.interfaces.OnBindView;

import dialog.DialogHelper;

/** Builds the custom-view bottom dialog: prepare(), then backgroundColor, copied in by show(). */
public class PopTipBuilder extends DialogHelper {
    public Integer backgroundColor;

    public PopTipBuilder(OnBindView onBindView) {
        super(onBindView);
    }

    public void prepare() {
        refreshUI();
    }

    @Override
    public PopTipBuilder show() {
        if (backgroundColor != null) super.backgroundColor = backgroundColor;
        super.show();
        return this;
    }
}
