/*
 * Binds a search-result row from its Article through one shared instance. The title view gets the
 * display title and alpha from ArticleRowTexts. The body line gets the summary, or the content
 * when the summary is empty, and the sub line gets the sub text.
 */
package com.evlato.note.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.article.Article;

import com.evlato.note.R;

import com.drake.brv.BindingAdapter;

import helper.ArticleRowTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchItemBinder extends Lambda implements Function1 {
    public static final SearchItemBinder INSTANCE = new SearchItemBinder();

    public SearchItemBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isSummaryEmpty;
        BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
        Article article = (Article) onBind.getModel();
        // Unlike the recent and recycle-bin binders, this one hides no title row, so tvTitle stays
        // visible even for an empty title, showing whatever getDisplayTitle returns.
        TextView titleView = (TextView) onBind.findView(R.id.tvTitle);
        titleView.setText(ArticleRowTexts.getDisplayTitle(article));
        titleView.setAlpha(ArticleRowTexts.getTitleAlpha(article));
        TextView contentView = (TextView) onBind.findView(R.id.tvContent);
        String text = article.summary;
        if (text.length() == 0) {
            isSummaryEmpty = true;
        } else {
            isSummaryEmpty = false;
        }
        // Example: an empty summary with the content "milk" puts "milk" in tvContent.
        if (isSummaryEmpty) {
            text = article.content;
        }
        contentView.setText(text);
        TextView subView = (TextView) onBind.findView(R.id.tvSub);
        subView.setText(ArticleRowTexts.getSubText(article));
        ImageView moreIcon = (ImageView) onBind.findView(R.id.ivMoreVert);
        // GONE removes the more icon from the layout entirely.
        moreIcon.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
