package k7;

import com.drake.brv.listener.DefaultItemTouchCallback;

/** BRV's DefaultItemTouchCallback under its R8 name; e() is isItemViewSwipeEnabled. */
public class a_2 extends DefaultItemTouchCallback {

    public boolean e() {
        return super.isItemViewSwipeEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return e();
    }
}
