/*
 * Calls the DAO's markDeleted with the captured id, then resumes the captured continuation with
 * Unit. create copies id and continuation into a new instance bound to the given completion.
 * invoke casts to CoroutineScope and Continuation, calls create, and runs invokeSuspend with Unit.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$delete$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class DeleteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<Unit> continuation;

    public final String id;

    // continuation carries the caller's result; continuation2 becomes this lambda's own completion
    // through super(2, ...).
    public DeleteSuspend(String id, Continuation<? super Unit> continuation, Continuation<? super DeleteSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.id = id;
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteSuspend(this.id, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure passed in as obj, so markDeleted is reached only when the start
        // succeeds.
        ResultKt.throwOnFailure(obj);
        App.companion.getAppDatabase().articleDao().markDeleted(this.id);
        // Reached only if markDeleted returns normally; an exception skips continuation.resumeWith.
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
