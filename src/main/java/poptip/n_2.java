package poptip;

import com.kongzue.dialogx.interfaces.j_2;

/** poptip.MessageDialog under its short names: E title, F message, G ok text, H cancel text. */
public class n_2 extends MessageDialog {
    public CharSequence E;
    public CharSequence F;
    public CharSequence G;
    public CharSequence H;

    public n_2() {
        super();
    }

    @Override
    protected void apply() {
        if (E != null) title = E;
        if (F != null) message = F;
        if (G != null) confirmText = G;
        if (H != null) cancelText = H;
        super.apply();
    }

    public void J() {
        refreshUI();
    }

    public MessageDialog P() {
        return show();
    }

    public MessageDialog N(int resId, j_2 listener) {
        return setOkButton(resId, listener);
    }

    public MessageDialog O(CharSequence text, j_2 listener) {
        return setOkButton(text, listener);
    }

    public MessageDialog K(int resId) {
        return setNegativeButton(resId);
    }
}
