/*
 * Handles a tap on a recent-list row. It sends the row's article id under the "open_article_id"
 * tag, then starts MainUI.
 */
package com.evlato.note.ui.recent;

import android.content.Intent;

import app.article.Article;

import com.evlato.note.ui.main.MainUI;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.channel.ChannelKt;

public final class RecentOpenArticleAction extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final RecentUI recentUI;

    public RecentOpenArticleAction(RecentUI recentUI) {
        super(2);
        this.recentUI = recentUI;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer num) {
        Intent intent;
        // The row position is not used, but unboxing it still throws if it is null.
        num.intValue();
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        ChannelKt.sendEvent(((Article) bindingHolder.getModel()).articleId, "open_article_id");
        intent = new Intent(this.recentUI, MainUI.class);
        // With CLEAR_TOP, if a MainUI already exists in the task, the activities above it are
        // finished instead of a new MainUI being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.recentUI.startActivity(intent);
        return Unit.INSTANCE;
    }
}
