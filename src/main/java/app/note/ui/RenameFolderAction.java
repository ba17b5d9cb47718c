/*
 * A one-argument callback that takes the new folder title and launches an ArticleSelectJob with
 * the held folder, that title and the fragment.
 */
package app.note.ui;

import app.article.Article;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import coroutine.CoroutineHelper;

public final class RenameFolderAction extends Lambda<Unit> implements Function1<String, Unit> {
    public final Article folder;
    public final DocumentFragment fragment;

    public RenameFolderAction(Article folder, DocumentFragment documentFragment) {
        super(1);
        this.folder = folder;
        this.fragment = documentFragment;
    }

    @Override
    public final Unit invoke(String str) {
        String newTitle = str;
        // A new job is started on every call, even when the title is unchanged.
        CoroutineHelper.launchMain(new ArticleSelectJob(folder, newTitle, fragment, null));
        return Unit.INSTANCE;
    }
}
