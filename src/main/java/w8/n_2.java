package w8;

import com.kongzue.dialogx.interfaces.j_2;

/** poptip.n_2 built from its texts, with S the ok listener and V the button orientation. */
public class n_2 extends poptip.n_2 {
    public j_2 S;
    public int V;

    public n_2(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText) {
        super();
        this.E = title;
        this.F = message;
        this.G = okText;
        this.H = cancelText;
    }

    @Override
    protected void apply() {
        if (S != null) okButtonClickListener = S;
        buttonOrientation = V;
        super.apply();
    }
}
