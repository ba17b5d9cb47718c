/*
 * Passes the captured pid to the DAO's getByPid and resumes the captured continuation with the
 * resulting list. The constructor takes raw Continuation types, and create copies pid and the
 * result continuation into a new instance for the supplied completion. invoke casts its two
 * arguments, calls create, and then calls invokeSuspend with Unit. DeleteFolderSuspend uses the
 * same getByPid query to decide whether a folder may be deleted.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$getListByPid$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class GetListByPidSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<List<Article>> continuation;

    // The parent key; any value, null or empty included, goes to the DAO unchanged.
    public final String pid;

    public GetListByPidSuspend(String pid, Continuation continuation, Continuation continuation2) {
        super(2, continuation2);
        this.continuation = continuation;
        this.pid = pid;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetListByPidSuspend(this.pid, this.continuation, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetListByPidSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The list reaches continuation.resumeWith only after the query completes within this call.
        continuation.resumeWith(App.companion.getAppDatabase().articleDao().getByPid(this.pid));
        return Unit.INSTANCE;
    }
}
