/*
 * Runs the DAO's search with the captured query and resumes the captured continuation with the
 * returned list. create copies query and the result continuation into a new instance for the
 * supplied completion. invoke casts its two arguments, then chains create and invokeSuspend with
 * Unit. The body has no suspension point.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$search$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class SearchSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<List<Article>> continuation;

    // Passed to search unchanged, with no trimming or escaping here.
    public final String query;

    public SearchSuspend(String query, Continuation continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.query = query;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SearchSuspend(this.query, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SearchSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown, so search is skipped.
        ResultKt.throwOnFailure(obj);
        continuation.resumeWith(App.companion.getAppDatabase().articleDao().search(this.query));
        return Unit.INSTANCE;
    }
}
