package repo;

import ac.d0_2;

import app.article.Article;

import com.evlato.note.App;

import java.util.List;

import kotlin.Unit;

/**
 * Returns only what getFoldersByPid selects under pid, unlike GetListByPidSuspend, which uses
 * getByPid.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$getFolderListByPid$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetFolderListSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<List<Article>> continuation;

    public final String pid;

    // pid is stored as given, null included; how null matches is decided by the DAO query.
    public GetFolderListSuspend(String str, ib.d_2 continuation, ib.d_2 continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.pid = str;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        ib.d_2<List<Article>> continuation2 = this.continuation;
        return (ib.d_2<Unit>) (ib.d_2) new GetFolderListSuspend(this.pid, continuation2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetFolderListSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        ib.d_2<List<Article>> continuation = this.continuation;
        App.AppAccess appAccess = App.companion;
        continuation.w(appAccess.getAppDatabase().articleDao().getFoldersByPid(this.pid));
        return Unit.INSTANCE;
    }
}
