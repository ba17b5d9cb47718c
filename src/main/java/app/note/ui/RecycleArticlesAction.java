/*
 * Holds a fragment and an article list from construction. Each invoke starts a new task over them
 * on the main coroutine helper.
 */
package app.note.ui;

import coroutine.CoroutineHelper;

import java.util.ArrayList;
import java.util.List;

import app.article.Article;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches RecycleArticlesTask over the held article list.
 */
public final class RecycleArticlesAction extends Lambda<Unit> implements Function0<Unit> {
    public final List<Article> articles;
    public final DocumentFragment fragment;

    public RecycleArticlesAction(DocumentFragment documentFragment, ArrayList arrayList) {
        super(0);
        // The list reference is stored as is, so later changes by the caller are seen when the
        // task runs.
        articles = arrayList;
        fragment = documentFragment;
    }

    @Override
    public final Unit invoke() {
        CoroutineHelper.launchMain(new RecycleArticlesTask(articles, fragment, null));
        return Unit.INSTANCE;
    }
}
