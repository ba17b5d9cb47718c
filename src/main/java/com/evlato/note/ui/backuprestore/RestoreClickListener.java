/*
 * Handles a tap on a backup row in RestoreUI by asking for confirmation first. It reads the
 * BackupFile from the BRV holder, builds a MessageDialog naming that file, attaches an
 * OkButtonListener carrying it, takes the cancel label from the activity's resources and shows the
 * dialog; the restore itself is left to the OK listener.
 */
package com.evlato.note.ui.backuprestore;

import app.backuprestore.BackupFile;

import com.evlato.note.R;

import kotlin.Unit;

import dialoglisteners.OkButtonListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import poptip.MessageDialog;

import com.drake.brv.BindingAdapter;

public final class RestoreClickListener extends Lambda<Unit> implements Function2<Object, Object, Unit> {
    /**
     * Used only to resolve the localized cancel string.
     */
    public final RestoreUI ui;

    public RestoreClickListener(RestoreUI ui) {
        super(2);
        this.ui = ui;
    }

    @Override
    public final Unit invoke(Object o, Object o2) {
        // The second argument is ignored; only the holder's model matters.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        BackupFile item = (BackupFile) holder.getModel();

        MessageDialog dialog = new MessageDialog();
        dialog.title = "恢复备份";
        dialog.refreshUI();
        dialog.message = "确定要恢复备份（" + item.fileName + "）吗？";
        dialog.refreshUI();
        dialog.setOkButton("确定", new OkButtonListener(item, 3));
        dialog.cancelButtonText = ui.getString(R.string.cancel);
        dialog.refreshUI();
        dialog.show();
        return Unit.INSTANCE;
    }
}
