package poptip;

import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;

import java.lang.ref.WeakReference;

/**
 * DialogX's WaitDialog: N(text) shows it, G is the mask colour and h the lifecycle callback,
 * both copied in by M(); I() dismisses it.
 */
public class m0_2 extends WaitDialog {
    public Integer G;
    public DialogLifecycleCallback h;

    public m0_2() {
        super();
    }

    public static m0_2 N(CharSequence text) {
        m0_2 dialog = new m0_2();
        me = new WeakReference<>(dialog);
        dialog.setTip(text, WaitDialog.TYPE.NONE);
        showWithInstance(true);
        return dialog;
    }

    public void M() {
        if (G != null) maskColor = G;
        if (h != null) dialogLifecycleCallback = h;
        refreshUI();
    }

    public static void I() {
        dismiss();
    }
}
