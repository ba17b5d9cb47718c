package repo;

import ac.d0_2;

import app.article.Article;

import com.evlato.note.App;

import java.util.List;

import kotlin.Unit;

/**
 * Passes TRUE when the folder was removed, FALSE when it still had children and was left
 * untouched.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$deleteFolder$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class DeleteFolderSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<Boolean> continuation;

    public final String id;

    public DeleteFolderSuspend(String str, ib.d_2<? super Boolean> continuation, ib.d_2<? super DeleteFolderSuspend> continuation2) {
        super(2, (ib.d_2) continuation2);
        this.id = str;
        this.continuation = (ib.d_2<Boolean>) continuation;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new DeleteFolderSuspend(this.id, this.continuation, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFolderSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        App.AppAccess appAccess = App.companion;
        // A folder is only deleted when it has no children
        List<Article> pidArticle = appAccess.getAppDatabase().articleDao().getByPid(this.id);
        // Uses getByPid, not getFoldersByPid, so any child row returned blocks the delete.
        if (pidArticle.isEmpty()) {
            // Same deleteById as DeleteForeverSuspend, but reached only with an empty child list.
            appAccess.getAppDatabase().articleDao().deleteById(this.id);
            this.continuation.w(Boolean.TRUE);
        } else {
            this.continuation.w(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
