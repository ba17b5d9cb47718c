package app.note.ui;

import ac.d0_2;

import com.evlato.note.App;

import app.article.Article;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Loads the folder with the given id and posts it to currentFolderMutable; the root id "" posts
 * null.
 */
@kb.e_2(c = "com.evlato.note.ui.main.DocumentViewModel$updateCurrentFolder$1", f = "DocumentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentFolderIdCollector extends kb.i_2 implements qb.p_2 {

    public final String folderId;

    public final DocumentViewModel viewModel;

    public CurrentFolderIdCollector(String str, DocumentViewModel documentViewModel, Continuation continuation) {
        super(2, continuation);
        this.folderId = str;
        this.viewModel = documentViewModel;
    }

    @Override
    public final Continuation<Unit> g(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrentFolderIdCollector(this.folderId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentFolderIdCollector) (Object) g((d0_2) obj, (Continuation) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        Article folder = null;
        if (!"".equals(this.folderId)) {
            folder = App.AppAccess.getAppDatabase().articleDao().getById(this.folderId);
        }
        this.viewModel.currentFolderMutable.postValue(folder);
        return Unit.INSTANCE;
    }
}
