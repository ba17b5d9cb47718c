package com.evlato.note.widget.xsm;

/** The editor's find bar dialog: DialogX's CustomDialog. */
public class CustomDialog extends com.kongzue.dialogx.dialogs.CustomDialog {

    public CustomDialog() {
        super();
    }
}
