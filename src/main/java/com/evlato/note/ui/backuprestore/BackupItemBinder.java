/*
 * Binds one row of the backup list: from a BRV view holder whose model is a BackupFile, it writes
 * the file name, picks the icon and the auto badge from backupFileType, then writes the date and a
 * readable size. Sizes use decimal steps of 1000 with two decimals, so 999 shows as 999.00 B and
 * 1536 as 1.54 KB. The single INSTANCE can serve every row because all data comes from the holder
 * passed in.
 */
package com.evlato.note.ui.backuprestore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.backuprestore.BackupFile;
import app.util.ToastUtils;

import com.evlato.note.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.drake.brv.BindingAdapter;

/**
 * 备份文件列表项绑定
 */
public final class BackupItemBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final BackupItemBinder INSTANCE = new BackupItemBinder();

    public BackupItemBinder() {
        // Arity 1 matches the single holder argument of Function1.
        super(1);
    }

    @Override
    public final Unit invoke(Object o) {
        // The argument must be a BindingViewHolder whose model is a BackupFile; anything else
        // fails these casts with ClassCastException.
        BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) o;
        BackupFile item = (BackupFile) holder.getModel();

        ((TextView)holder.findView(R.id.tvTitle)).setText(item.fileName);

        ImageView ivIcon = (ImageView) holder.findView(R.id.ivIcon);
        ImageView ivAuto = (ImageView) holder.findView(R.id.ivAuto);

        int backupFileType = item.backupFileType;
        // Types 3 and 4 get ic_cloud_mxb; every other value, including unknown ones, falls back to
        // ic_mxb.
        ivIcon.setImageResource(backupFileType == 3 ||
                backupFileType == 4
                ? R.drawable.ic_cloud_mxb : R.drawable.ic_mxb);

        // Subtracting one means the badge shows for types 2 and 4 only: type 4 gives 3, shown,
        // while type 3 gives 2, hidden.
        int ordinal = item.backupFileType - 1;
        boolean showAutoIcon = ordinal == 1 || ordinal == 3;
        if (showAutoIcon) {
            ivAuto.setVisibility(View.VISIBLE);
        } else {
            ivAuto.setVisibility(View.GONE);
        }

        // info date
        ((TextView)holder.findView(R.id.tvSub)).setText(ToastUtils.formatDate(item.date) +
                "    " +
                (item.size < 1000 ? new StringBuilder(String.format("%.2f", (double) item.size)).append(" B") : item.size < 1000 * 1000 ? new StringBuilder(String.format("%.2f", (double) item.size / 1000)).append(" KB") : item.size < 1000 * 1000 * 1000 ? new StringBuilder(String.format("%.2f", (double) item.size / (1000 * 1000))).append(" MB") : new StringBuilder(String.format("%.2f", (double) item.size / (1000 * 1000 * 1000))).append(" GB")));
        return Unit.INSTANCE;
    }
}
