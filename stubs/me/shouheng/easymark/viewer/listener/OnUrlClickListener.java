package me.shouheng.easymark.viewer.listener;

/** Stand-in for EasyMark (not served): told the link the user clicked in the viewer. */
public interface OnUrlClickListener {

    void onUrlClick(String url);

}
