/*
 * Opens the move dialog for this single article, starting from its current parentId, and passes
 * RefreshDocumentsAction so the document list can be updated afterwards.
 */
package app.note.ui;

import app.article.Article;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveArticleAction extends Lambda implements Function0 {
    public final Article item;
    public final DocumentFragment owner;

    @Override
    public final Object invoke() {
        MoveArticleDialogs.show(item.parentId, Collections.singletonList(item), owner.requireContext(), new
            RefreshDocumentsAction(owner));
        return Unit.INSTANCE;
    }

    public MoveArticleAction(Article item, DocumentFragment owner) {
        super(0);
        this.item = item;
        this.owner = owner;
    }
}
