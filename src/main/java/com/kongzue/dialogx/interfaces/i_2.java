package com.kongzue.dialogx.interfaces;

import android.view.View;

/** DialogX OnBindView with its bind call named c(view, dialog). */
public abstract class i_2<D> extends OnBindView<D> {

    public i_2(int layoutResId) {
        super(layoutResId);
    }

    public abstract void c(View view, D dialog);

    @Override
    public void onBind(D dialog, View view) {
        c(view, dialog);
    }
}
