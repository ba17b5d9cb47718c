/*
 * Fetches the list from the DAO's getDeleted and passes it to the captured continuation. As in the
 * other repo lambdas, create copies the captured continuation into a new instance with the new
 * completion. invoke runs create and then invokeSuspend, which returns Unit after handing the list
 * on. No query parameters are captured.
 */
package repo;

import app.article.Article;

import com.evlato.note.App;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$getDeletedArticle$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetDeletedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<List<Article>> continuation;

    public GetDeletedSuspend(Continuation<? super List<Article>> continuation, Continuation<? super GetDeletedSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        // The double cast through raw Continuation drops the wildcard; no runtime check happens here.
        this.continuation = (Continuation<List<Article>>) (Continuation) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call yields a new instance, but all of them share the same result continuation.
        return (Continuation<Unit>) (Continuation) new GetDeletedSuspend(this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 an Continuation, or the casts throw ClassCastException.
        return ((GetDeletedSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, so getDeleted is not queried.
        ResultKt.throwOnFailure(obj);
        continuation.resumeWith(App.companion.getAppDatabase().articleDao().getDeleted());
        return Unit.INSTANCE;
    }
}
