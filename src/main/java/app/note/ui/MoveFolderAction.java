package app.note.ui;

import app.article.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveFolderAction extends Lambda<Object> implements Function0<Object> {
    public final Article item;
    public final DocumentFragment fragment;

    public MoveFolderAction(Article article, DocumentFragment documentFragment) {
        super(0);
        this.item = article;
        this.fragment = documentFragment;
    }

    /**
     * Opens the move dialog for this article at its parent. The callback is a RefreshDocumentsAction
     * bound to the same fragment.
     */
    @Override
    public final Object invoke() {
        Article article = this.item;
        MoveArticleDialogs.show(article.parentId, java.util.Collections.singletonList(article), this.fragment.requireContext(), new RefreshDocumentsAction(this.fragment));
        return Unit.INSTANCE;
    }
}
