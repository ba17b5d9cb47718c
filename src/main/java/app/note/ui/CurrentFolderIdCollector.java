package app.note.ui;

import ac.d0_2;

import com.evlato.note.App;

import app.article.Article;

import kotlin.Unit;

/**
 * Loads the folder with the given id and posts it to currentFolderMutable; the root id "" posts
 * null.
 */
@kb.e_2(c = "com.evlato.note.ui.main.DocumentViewModel$updateCurrentFolder$1", f = "DocumentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentFolderIdCollector extends kb.i_2 implements qb.p_2 {

    public final String folderId;

    public final DocumentViewModel viewModel;

    public CurrentFolderIdCollector(String str, DocumentViewModel documentViewModel, ib.d_2 continuation) {
        super(2, continuation);
        this.folderId = str;
        this.viewModel = documentViewModel;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new CurrentFolderIdCollector(this.folderId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentFolderIdCollector) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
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
