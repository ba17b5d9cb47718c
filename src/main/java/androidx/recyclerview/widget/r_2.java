package androidx.recyclerview.widget;

/** ItemTouchHelper under the name the decompiled code uses. */
public class r_2 extends ItemTouchHelper {

    public r_2(ItemTouchHelper.Callback callback) {
        super(callback);
    }
}
