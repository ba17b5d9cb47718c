package da;

import android.view.View;

import com.skydoves.balloon.Balloon;

/** The posted show of a Balloon: shows it above the anchor once the anchor is laid out. */
public final class g_2 implements Runnable {
    public final int kind;
    public final int offset;
    public final View anchor;
    public final Balloon balloon;

    public g_2(int kind, int offset, View anchor, Balloon balloon) {
        this.kind = kind;
        this.offset = offset;
        this.anchor = anchor;
        this.balloon = balloon;
    }

    @Override
    public void run() {
        balloon.showAlignTop(anchor);
    }
}
