/*
 * When invoked, this zero-argument callback launches a DocumentPurgeCoroutine through
 * CoroutineHelper.launchMain and returns Unit. The coroutine gets the fragment and article list
 * captured at construction.
 */
package app.note.ui;

import coroutine.CoroutineHelper;

import java.util.ArrayList;
import java.util.List;

import app.article.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteArticlesForeverAction extends Lambda<Object> implements Function0<Object> {
    public final List<Article> articles;
    public final DocumentFragment fragment;

    /**
     * super(0) declares arity zero to match Function0. The list reference is stored without a
     * copy, so the coroutine sees whatever the list holds when invoke runs.
     */
    public DeleteArticlesForeverAction(DocumentFragment documentFragment, ArrayList<Article> list) {
        super(0);
        this.articles = list;
        this.fragment = documentFragment;
    }

    @Override
    public final Object invoke() {
        CoroutineHelper.launchMain(new DocumentPurgeCoroutine(this.fragment, this.articles, null));
        return Unit.INSTANCE;
    }
}
