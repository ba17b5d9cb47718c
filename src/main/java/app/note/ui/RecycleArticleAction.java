/*
 * A no-argument function object for recycling one article. Its work is a single launch of
 * RecycleArticleTask, and it returns Unit.
 */
package app.note.ui;

import app.article.Article;
import coroutine.CoroutineHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the article and fragment to a RecycleArticleTask started through
 * CoroutineHelper.launchMain.
 */
public final class RecycleArticleAction extends Lambda implements Function0 {
    public final Article article;
    public final DocumentFragment fragment;

    @Override
    public final Object invoke() {
        // Only articleId is read from the article, and it is read at invoke time, not when the
        // action is built.
        CoroutineHelper.launchMain(new RecycleArticleTask(this.article.articleId, this.fragment, null));
        return Unit.INSTANCE;
    }

    public RecycleArticleAction(Article article, DocumentFragment documentFragment) {
        super(0);
        this.article = article;
        this.fragment = documentFragment;
    }
}
