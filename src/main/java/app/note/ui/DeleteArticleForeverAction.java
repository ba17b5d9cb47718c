/*
 * Deferred permanent delete for one article. Each invoke launches a new DeleteArticleForeverTask
 * on the main scope and returns at once, before the delete or the list reload has run.
 */
package app.note.ui;

import app.article.Article;
import coroutine.CoroutineHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Works like RecycleArticleAction, but starts a DeleteArticleForeverTask for the article and
 * fragment.
 */
public final class DeleteArticleForeverAction extends Lambda implements Function0 {
    /**
     * The task deletes the row with this article's id and compares that id with the selected
     * article's.
     */
    public final Article article;
    public final DocumentFragment fragment;

    @Override
    public final Object invoke() {
        CoroutineHelper.launchMain(new DeleteArticleForeverTask(this.article, this.fragment, null));
        return Unit.INSTANCE;
    }

    public DeleteArticleForeverAction(Article article, DocumentFragment documentFragment) {
        super(0);
        this.article = article;
        this.fragment = documentFragment;
    }
}
