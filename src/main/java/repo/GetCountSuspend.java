package repo;

import ac.d0_2;

import com.evlato.note.App;

import kotlin.Unit;

/**
 * Reads the article count from the DAO and passes it, boxed as Integer, to continuation.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$getCount$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetCountSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<Integer> continuation;

    public GetCountSuspend(ib.d_2<? super Integer> continuation, ib.d_2<? super GetCountSuspend> continuation2) {
        super(2, (ib.d_2) continuation2);
        this.continuation = (ib.d_2<Integer>) continuation;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        // Each call yields a fresh instance; only the outer continuation is shared between copies.
        return (ib.d_2<Unit>) (ib.d_2) new GetCountSuspend(this.continuation, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCountSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        ib.d_2<Integer> continuation = this.continuation;
        App.AppAccess appAccess = App.companion;
        int count = appAccess.getAppDatabase().articleDao().getCount();
        // new Integer always allocates, unlike Integer.valueOf, which may reuse cached values.
        continuation.w(new Integer(count));
        return Unit.INSTANCE;
    }
}
