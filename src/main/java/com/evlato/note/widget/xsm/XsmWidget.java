package com.evlato.note.widget.xsm;

/** The xsm custom dialog as the click target ActionClickListener's last case takes. */
public class XsmWidget extends CustomDialog {
}
