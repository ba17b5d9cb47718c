package com.evlato.note.widget.xsm;

/** Closes the given xsm dialog; posted to the main thread. */
public final class XsmRunnable implements Runnable {
    public final XsmWidget widget;

    public XsmRunnable(XsmWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        widget.dismiss();
    }
}
