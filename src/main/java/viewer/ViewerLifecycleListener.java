package viewer;

import me.shouheng.easymark.viewer.listener.LifecycleListener;

/**
 * Page lifecycle of the shared preview viewer. Nothing in the app waits for these points; the
 * preview screens follow loading through the load-progress listener instead.
 */
public final class ViewerLifecycleListener implements LifecycleListener {

    @Override
    public final void onPageStarted() {
    }

    @Override
    public final void onPageFinished() {
    }

}
