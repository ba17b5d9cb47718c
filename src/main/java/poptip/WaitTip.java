/*
 * Shows a wait dialog with text and no progress icon. Callers can set a mask colour and a
 * lifecycle callback on fields and push them in later with applyTipSettings().
 */
package poptip;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import java.lang.ref.WeakReference;

/**
 * DialogX's WaitDialog: showTip(text) shows it, tipMaskColor and tipLifecycleCallback are copied
 * in by applyTipSettings(); WaitDialog.dismiss() dismisses it.
 */
public class WaitTip extends WaitDialog {
    public Integer tipMaskColor;
    public DialogLifecycleCallback tipLifecycleCallback;

    public WaitTip() {
        super();
    }

    public static WaitTip showTip(CharSequence text) {
        WaitTip dialog = new WaitTip();
        // Makes the new dialog the library's current instance before showWithInstance() shows it.
        me = new WeakReference<>(dialog);
        dialog.setTip(text, WaitDialog.TYPE.NONE);
        showWithInstance(true);
        return dialog;
    }

    /**
     * Null fields leave the library's current values unchanged. refreshUI() then redraws with the
     * copied values.
     */
    public void applyTipSettings() {
        if (tipMaskColor != null) maskColor = tipMaskColor;
        if (tipLifecycleCallback != null) dialogLifecycleCallback = tipLifecycleCallback;
        refreshUI();
    }
}
