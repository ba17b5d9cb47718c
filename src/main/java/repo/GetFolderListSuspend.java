/*
 * Lists folders under a parent: invokeSuspend passes the captured pid to getFoldersByPid and
 * resumes the captured continuation with the returned list. create builds a new instance that
 * carries pid and that continuation with the supplied completion. invoke casts its arguments to
 * CoroutineScope and Continuation before chaining create and invokeSuspend.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$getFolderListByPid$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetFolderListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<List<Article>> continuation;

    public final String pid;

    // The parameters are raw Continuation, so the List of Article type on continuation is not
    // checked when it is stored.
    public GetFolderListSuspend(String pid, Continuation continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.pid = pid;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetFolderListSuspend(this.pid, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetFolderListSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows an incoming failure before the query.
        ResultKt.throwOnFailure(obj);
        continuation.resumeWith(App.companion.getAppDatabase().articleDao().getFoldersByPid(this.pid));
        return Unit.INSTANCE;
    }
}
