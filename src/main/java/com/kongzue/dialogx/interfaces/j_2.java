package com.kongzue.dialogx.interfaces;

import android.view.View;

/** DialogX OnDialogButtonClickListener in the one-argument form the app writes; the dialog closes after a(). */
public interface j_2 extends OnDialogButtonClickListener<BaseDialog> {

    void a(BaseDialog baseDialog);

    @Override
    default boolean onClick(BaseDialog baseDialog, View view) {
        a(baseDialog);
        return false;
    }
}
