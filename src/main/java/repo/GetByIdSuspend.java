/*
 * Wraps a single-row lookup in a two-argument suspend lambda. create copies id and the result
 * continuation into a new instance with the supplied completion. invoke casts its arguments to
 * CoroutineScope and Continuation and runs invokeSuspend with Unit. invokeSuspend makes the DAO
 * call and returns Unit once the result has been handed on.
 */
package repo;

import app.article.Article;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Looks up one article by id and passes whatever getById returns straight to continuation.resumeWith.
 */
@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$getById$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetByIdSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<Article> continuation;

    // The key passed to getById; create carries it over unchanged.
    public final String id;

    // Parameters are raw Continuation, so no type check happens when continuation is stored.
    public GetByIdSuspend(String id, Continuation continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.id = id;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The new instance shares this.continuation, so the result goes to the same caller
        // whichever copy runs.
        return (Continuation<Unit>) (Continuation) new GetByIdSuspend(this.id, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetByIdSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown before the lookup runs.
        ResultKt.throwOnFailure(obj);
        continuation.resumeWith(App.companion.getAppDatabase().articleDao().getById(this.id));
        return Unit.INSTANCE;
    }
}
