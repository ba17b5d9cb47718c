/*
 * Restores an article's parent link. invokeSuspend calls restorePid with the captured id and pid
 * and then resumes the captured continuation with Unit. create copies id, pid and the result
 * continuation into a new instance tied to a fresh completion. invoke casts its first argument to
 * CoroutineScope, calls create, and runs invokeSuspend with Unit. The body has no suspension
 * point.
 */
package repo;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$cancelDelete$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class CancelDeleteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // The caller's continuation, which learns only that the work finished and gets no value.
    public final Continuation<Unit> continuation;

    public final String id;

    public final String pid;

    // The superclass gets arity 2 and continuation2 as this lambda's own completion; continuation
    // is stored for the result.
    public CancelDeleteSuspend(String id, String pid, Continuation<? super Unit> continuation, Continuation<? super CancelDeleteSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.id = id;
        this.pid = pid;
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CancelDeleteSuspend(this.id, this.pid, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelDeleteSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        App.companion.getAppDatabase().articleDao().restorePid(this.id, this.pid);
        // continuation.resumeWith runs only after restorePid returns; an exception from the DAO skips it.
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
