package app.note.ui;

import app.article2.Article;

import collections.ListUtils;
import core.UnitValue;
import functions.Producer;
import runtime.AbstractLambda;

/**
 * Opens the move dialog for this single article, starting from its current parentId, and passes a
 * RefreshDocumentsAction bound to the owner.
 */
public final class RunSyncAction extends AbstractLambda implements Producer {
    public final Article item;
    public final DocumentFragment owner;

    @Override
    public final Object invoke() {
        Article articleId = item;
        MoveArticleDialogs.show(articleId.parentId, ListUtils.listOf(articleId), owner.J(), new
            RefreshDocumentsAction(owner));
        return UnitValue.INSTANCE;
    }

    public RunSyncAction(Article item, DocumentFragment owner) {
        super(0);
        this.item = item;
        this.owner = owner;
    }
}
