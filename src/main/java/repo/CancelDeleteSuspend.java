package repo;

import ac.d0_2;

import com.evlato.note.App;

import kotlin.Unit;

/**
 * Calls restorePid with the row id and the parent id to put back; counterpart of DeleteSuspend.
 */
@kb.e_2(c = "com.evlato.note.data.repo.ArticleRepo$cancelDelete$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class CancelDeleteSuspend extends kb.i_2 implements qb.p_2 {

    public final ib.d_2<Unit> continuation;

    public final String id;

    public final String pid;

    public CancelDeleteSuspend(String str, String str2, ib.d_2<? super Unit> continuation, ib.d_2<? super CancelDeleteSuspend> continuation2) {
        super(2, (ib.d_2) continuation2);
        this.id = str;
        this.pid = str2;
        this.continuation = (ib.d_2<Unit>) continuation;
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new CancelDeleteSuspend(this.id, this.pid, this.continuation, (ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelDeleteSuspend) (Object) g((d0_2) obj, (ib.d_2) obj2)).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object obj) {
        ac.k_2.A(obj);
        App.AppAccess appAccess = App.companion;
        appAccess.getAppDatabase().articleDao().restorePid(this.id, this.pid);
        // continuation.w runs only after restorePid returns; an exception from the DAO skips it.
        this.continuation.w(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
