/*
 * Reads the article count through the DAO's getCount and passes it, boxed as an Integer, to the
 * captured continuation. It captures no query arguments, so create only copies the result
 * continuation into a new instance with the given completion. invoke casts its arguments, calls
 * create, and runs invokeSuspend with Unit, which finishes within that call.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$getCount$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetCountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<Integer> continuation;

    public GetCountSuspend(Continuation<? super Integer> continuation, Continuation<? super GetCountSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.continuation = (Continuation<Integer>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetCountSuspend(this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetCountSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int count = App.companion.getAppDatabase().articleDao().getCount();
        // The primitive int is boxed because resumeWith takes an Object.
        continuation.resumeWith(new Integer(count));
        return Unit.INSTANCE;
    }
}
