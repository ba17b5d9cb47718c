package me.shouheng.easymark.viewer.listener;

/** Stand-in for EasyMark (not served): told the viewer's load progress, 0 to 100. */
public interface LoadProgressListener {

    void onProgressChanged(int progress);

}
