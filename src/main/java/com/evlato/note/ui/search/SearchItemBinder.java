package com.evlato.note.ui.search;

import android.widget.ImageView;
import android.widget.TextView;

import app.article.Article;

import com.evlato.note.R;

import g7.e_2;

import helper.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binds one search-result row. There is no title row to hide here, only the title text.
 */
public final class SearchItemBinder extends Lambda implements Function1 {
    public static final SearchItemBinder INSTANCE = new SearchItemBinder();

    public SearchItemBinder() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        boolean str;
        e_2.a_2 onBind = (e_2.a_2) obj;
        Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
        Article article = (Article) onBind.w();
        TextView findView = (TextView) onBind.u(R.id.tvTitle);
        findView.setText(CoroutineHelper.getDisplayTitle(article));
        findView.setAlpha(CoroutineHelper.getTitleAlpha(article));
        TextView findView2 = (TextView) onBind.u(R.id.tvContent);
        String str2 = article.summary;
        // Content is used only when the summary is empty. A summary of spaces is shown as it is,
        // and a null summary throws.
        if (str2.length() == 0) {
            str = true;
        } else {
            str = false;
        }
        if (str) {
            str2 = article.content;
        }
        findView2.setText(str2);
        TextView findView3 = (TextView) onBind.u(R.id.tvSub);
        findView3.setText(CoroutineHelper.getSubText(article));
        // The more icon is hidden on every bind.
        ImageView findView4 = (ImageView) onBind.u(R.id.ivMoreVert);
        // View.GONE
        findView4.setVisibility(8);
        return Unit.INSTANCE;
    }
}
