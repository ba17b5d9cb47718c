/*
 * Fetches the list returned by the DAO's getRecent and hands it to the captured continuation. No
 * query arguments are captured, so create wraps the same result continuation in a new instance
 * tied to the supplied completion. invoke casts its arguments to CoroutineScope and Continuation,
 * calls create, and runs invokeSuspend with Unit, which returns once the list is passed on.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$getRecentlyEditedArticles$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetRecentlyEditedSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<List<Article>> continuation;

    public GetRecentlyEditedSuspend(Continuation<? super List<Article>> continuation, Continuation<? super GetRecentlyEditedSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        // The two-step cast lets a wildcard-typed continuation be stored in a field typed for a
        // List of Article.
        this.continuation = (Continuation<List<Article>>) (Continuation) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetRecentlyEditedSuspend(this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetRecentlyEditedSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        continuation.resumeWith(App.companion.getAppDatabase().articleDao().getRecent());
        return Unit.INSTANCE;
    }
}
