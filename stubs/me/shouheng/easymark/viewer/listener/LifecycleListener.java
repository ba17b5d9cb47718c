package me.shouheng.easymark.viewer.listener;

/** Stand-in for EasyMark (not served): told when the viewer starts and finishes loading a page. */
public interface LifecycleListener {

    void onPageStarted();

    void onPageFinished();

}
