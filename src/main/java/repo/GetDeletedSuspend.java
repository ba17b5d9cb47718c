package repo;

import ac.d0_2;

import app.article.Article;

import com.evlato.note.App;

import java.util.List;

import kotlin.Unit;

/**
 * Passes the getDeleted list from the DAO to continuation; its contents and order come from that
 * query.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$getDeletedArticle$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetDeletedSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<List<Article>> continuation;

    public GetDeletedSuspend(ib.d_2<? super List<Article>> continuation, ib.d_2<? super GetDeletedSuspend> continuation2) {
        super(2, (ib.d_2) continuation2);
        // The double cast through raw ib.d_2 drops the wildcard; no runtime check happens here.
        this.continuation = (ib.d_2<List<Article>>) (ib.d_2) continuation;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new GetDeletedSuspend(this.continuation, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a d0_2 and obj2 an ib.d_2, or the casts throw ClassCastException.
        return ((GetDeletedSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        ib.d_2<List<Article>> continuation = this.continuation;
        App.AppAccess appAccess = App.companion;
        continuation.w(appAccess.getAppDatabase().articleDao().getDeleted());
        return Unit.INSTANCE;
    }
}
