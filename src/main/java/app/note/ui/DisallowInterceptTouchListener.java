/*
 * On every touch, tells the view's parent that it may intercept touch events again by passing
 * false, and leaves the event unconsumed.
 */
package app.note.ui;

import android.view.MotionEvent;
import android.view.View;

public final class DisallowInterceptTouchListener implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        view.getParent().requestDisallowInterceptTouchEvent(false);
        return false;
    }

}
