package repo;

import ac.d0_2;

import com.evlato.note.App;

import kotlin.Unit;

/**
 * Calls markDeleted rather than deleteById; the removal by id is DeleteForeverSuspend's job.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$delete$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class DeleteSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<Unit> continuation;

    public final String id;

    public DeleteSuspend(String str, ib.d_2<? super Unit> continuation, ib.d_2<? super DeleteSuspend> continuation2) {
        super(2, (ib.d_2) continuation2);
        this.id = str;
        this.continuation = (ib.d_2<Unit>) continuation;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new DeleteSuspend(this.id, this.continuation, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        App.AppAccess appAccess = App.companion;
        appAccess.getAppDatabase().articleDao().markDeleted(this.id);
        // Reached only if markDeleted returns normally; an exception skips continuation.w.
        this.continuation.w(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
