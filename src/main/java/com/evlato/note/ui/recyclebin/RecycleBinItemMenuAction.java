/*
 * Opens an options dialog for a tapped recycle-bin row, offering restore or delete completely. The
 * choice goes to a RecycleBinMenuListener built with the activity, the tapped holder and its
 * article.
 */
package com.evlato.note.ui.recyclebin;

import app.article.Article;

import com.evlato.note.R;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import poptip.OptionsDialog;

import recyclebin.RecycleBinMenuListener;

public final class RecycleBinItemMenuAction extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final RecycleBinUI recycleBinUI;

    public RecycleBinItemMenuAction(RecycleBinUI recycleBinUI) {
        super(2);
        this.recycleBinUI = recycleBinUI;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer num) {
        // The position is ignored, and the article comes from the holder's model; unboxing a null
        // position still throws.
        num.intValue();
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        Article article = (Article) bindingHolder.getModel();
        String title = article.title;
        // The message uses the summary alone, without the content fallback the row binder has, so
        // it can be empty.
        String content = article.summary;
        // Index 0 is restore and index 1 is delete completely, in the order passed to setItems.
        String[] items = {this.recycleBinUI.getString(R.string.restore), this.recycleBinUI.getString(R.string.delete_completely)};
        OptionsDialog optionsDialog = new OptionsDialog();
        optionsDialog.title = title;
        optionsDialog.message = content;
        optionsDialog.setItems(items);
        optionsDialog.show();
        optionsDialog.itemClickListener = new RecycleBinMenuListener(this.recycleBinUI, bindingHolder, article);
        return Unit.INSTANCE;
    }
}
