package app.note.ui;

import coroutine.CoroutineHelper;

import java.util.ArrayList;
import java.util.List;

import app.article.Article;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Launches RecycleArticlesTask over the held folder list.
 */
public final class MoveFoldersAction extends Lambda<Unit> implements Function0<Unit> {
    public final List<Article> folders;
    public final DocumentFragment viewModel;

    /**
     * The list is stored as given, not copied, so changes the caller makes before invoke are seen
     * by the task.
     */
    public MoveFoldersAction(DocumentFragment documentFragment, ArrayList arrayList) {
        super(0);
        folders = arrayList;
        viewModel = documentFragment;
    }

    @Override
    public final Unit invoke() {
        CoroutineHelper.launchMain(new RecycleArticlesTask(folders, viewModel, null));
        return Unit.INSTANCE;
    }
}
