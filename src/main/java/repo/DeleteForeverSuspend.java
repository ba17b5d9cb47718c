/*
 * Removes an article row by id through deleteById and then resumes the captured continuation with
 * Unit. create builds a new instance that carries id and the result continuation with a new
 * completion. invoke casts its arguments and runs that instance's invokeSuspend. The body finishes
 * within that single call because it has no suspension point.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$deleteForeverById$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class DeleteForeverSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<Unit> continuation;

    // The row key, passed unchanged to deleteById.
    public final String id;

    public DeleteForeverSuspend(String id, Continuation<? super Unit> continuation, Continuation<? super DeleteForeverSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.id = id;
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteForeverSuspend(this.id, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteForeverSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so no row is removed in that case.
        ResultKt.throwOnFailure(obj);
        App.companion.getAppDatabase().articleDao().deleteById(this.id);
        // Runs only after deleteById returns; a thrown exception never reaches continuation.resumeWith.
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
