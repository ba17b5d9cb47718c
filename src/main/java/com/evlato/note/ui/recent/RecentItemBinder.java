/*
 * Fills one recent-list row from its Article each time the adapter binds it, using one shared
 * instance that keeps no state. It hides the title row when the title is empty. It shows the
 * summary, or the content when there is none, then sets the sub line and removes the more icon.
 */
package com.evlato.note.ui.recent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.article.Article;

import com.evlato.note.R;

import com.drake.brv.BindingAdapter;

import helper.ArticleRowTexts;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import views.ViewHelper;

public final class RecentItemBinder extends Lambda implements Function1 {
    public static final RecentItemBinder INSTANCE = new RecentItemBinder();

    public RecentItemBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BindingAdapter.BindingViewHolder onBind = (BindingAdapter.BindingViewHolder) obj;
        boolean isTitleEmpty;
        Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
        Article article = (Article) onBind.getModel();
        LinearLayout titleRow = (LinearLayout) onBind.findView(R.id.llTitle);
        TextView titleView = (TextView) onBind.findView(R.id.tvTitle);
        // The title must be non-null because length() is called on it. An empty title only hides
        // llTitle; tvTitle is still given the display title and alpha from ArticleRowTexts.
        if (article.title.length() != 0) {
            isTitleEmpty = false;
        } else {
            isTitleEmpty = true;
        }
        if (isTitleEmpty) {
            ViewHelper.hide(titleRow);
        } else {
            ViewHelper.show(titleRow);
        }
        titleView.setText(ArticleRowTexts.getDisplayTitle(article));
        titleView.setAlpha(ArticleRowTexts.getTitleAlpha(article));
        TextView contentView = (TextView) onBind.findView(R.id.tvContent);
        String text = article.summary;
        boolean isSummaryEmpty;
        if (text.length() != 0) {
            isSummaryEmpty = false;
        } else {
            isSummaryEmpty = true;
        }
        // The body falls back to the content when there is no summary: an empty summary with
        // content "abc" shows "abc".
        if (isSummaryEmpty) {
            text = article.content;
        }
        contentView.setText(text);
        TextView subView = (TextView) onBind.findView(R.id.tvSub);
        subView.setText(ArticleRowTexts.getSubText(article));
        ImageView moreIcon = (ImageView) onBind.findView(R.id.ivMoreVert);
        // GONE rather than INVISIBLE, so the icon takes no space in the row.
        moreIcon.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
