package app.recycler;

import com.drake.brv.listener.DefaultItemTouchCallback;

/** BRV's DefaultItemTouchCallback under the name the move dialog's folder list uses. */
public class BaseHolder extends DefaultItemTouchCallback {
}
