/*
 * For true, builds a message dialog that calls refresh after each of the title and message
 * assignments, then adds a confirm button bound to DialogActionListener(2) and a cancel button
 * with no listener; false does nothing.
 */
package com.evlato.note.ui.pro;

import app.ui.click.DialogActionListener;

import com.evlato.note.R;

import functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import poptip.MessageDialog;

/**
 * Shows a confirmation dialog when the Pro state switch is toggled while checked.
 */
public final class ConfirmDialogHandler extends Lambda<Object> implements Function1 {
    public static final ConfirmDialogHandler INSTANCE = new ConfirmDialogHandler();

    /**
     * Unlike the toggle listeners, the value is not negated here and the switch is never set, so
     * the switch state is left to the widget.
     */
    @Override public final Object invoke(Object obj) {boolean checked = (boolean) obj;if (checked) {MessageDialog messageDialog = new MessageDialog();messageDialog.title = "是否取消 Pro 授权";messageDialog.refresh();messageDialog.message = "你可以下次重新激活";messageDialog.refresh();messageDialog.setPositiveButton(R.string.confirm, new DialogActionListener(2));messageDialog.setNegativeButton(R.string.cancel);messageDialog.show();}return Unit.INSTANCE;}

    public ConfirmDialogHandler() {
        super(1);
    }
}
