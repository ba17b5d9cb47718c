package com.evlato.note.widget.xsm;

/** Redraws a CustomDialog that is already showing. */
public final class CustomDialogView implements Runnable {
    public final CustomDialog dialog;

    public CustomDialogView(CustomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.refreshUI();
    }
}
