package com.evlato.note.ui.search;

import android.content.Intent;
import android.widget.EditText;

import app.article.Article;

import com.evlato.note.ui.main.MainUI;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.drake.channel.ChannelKt;

/**
 * Click handler for a search result. Hands over the article id and the current query, then opens
 * MainUI.
 */
public final class SearchResultClickAction extends Lambda<Unit> implements Function2<BindingAdapter.BindingViewHolder, Integer, Unit> {
    public final SearchUI searchUI;

    public SearchResultClickAction(SearchUI searchUI) {
        super(2);
        this.searchUI = searchUI;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Unit invoke(BindingAdapter.BindingViewHolder bindingHolder, Integer num) {
        Intent intent;
        num.intValue();
        Intrinsics.checkNotNullParameter(bindingHolder, "$this$onClick");
        // Runs before the etSearch check, so it has already happened if that check throws.
        ChannelKt.sendEvent(((Article) bindingHolder.getModel()).articleId, "open_article_id");
        EditText editText = this.searchUI.etSearch;
        // etSearch is null until SearchUI assigns it. While it is null, an exception naming
        // etSearch is thrown and no activity starts.
        if (editText != null) {
            // The query text is read at click time, not when results were loaded.
            ChannelKt.sendEvent(editText.getText().toString(), "note_view_find_and_replace");
            // With CLEAR_TOP, an existing MainUI in the task comes forward and the activities
            // above it are removed.
            intent = new Intent(this.searchUI, MainUI.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.searchUI.startActivity(intent);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("etSearch");
        throw null;
    }
}
