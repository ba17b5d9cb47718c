package repo;

import ac.d0_2;

import app.article.Article;

import com.evlato.note.App;

import java.util.List;

import kotlin.Unit;

/**
 * Passes getRecent's list unchanged to continuation; no filtering or sorting happens here.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$getRecentlyEditedArticles$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetRecentlyEditedSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<List<Article>> continuation;

    public GetRecentlyEditedSuspend(ib.d_2<? super List<Article>> continuation, ib.d_2<? super GetRecentlyEditedSuspend> continuation2) {
        super(2, (ib.d_2) continuation2);
        this.continuation = (ib.d_2<List<Article>>) (ib.d_2) continuation;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        // Builds a fresh instance holding the same outer continuation plus the new one.
        return (ib.d_2<Unit>) (ib.d_2) new GetRecentlyEditedSuspend(this.continuation, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetRecentlyEditedSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        ib.d_2<List<Article>> continuation = this.continuation;
        App.AppAccess appAccess = App.companion;
        continuation.w(appAccess.getAppDatabase().articleDao().getRecent());
        return Unit.INSTANCE;
    }
}
