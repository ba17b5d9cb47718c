/*
 * Wraps a title update in a two-argument suspend lambda whose result continuation only signals
 * completion. create copies id, title and that continuation into a new instance bound to the
 * supplied completion. invoke casts its arguments to CoroutineScope and Continuation and runs
 * create and then invokeSuspend with Unit, which finishes in that one call.
 */
package repo;

import app.article.ArticleDao;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Sets title and current time on the row with id, then passes Unit.INSTANCE to continuation.
 */
@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$updateTitleById$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class UpdateTitleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<Unit> continuation;

    public final String id;

    public final String title;

    // continuation receives the completion signal; continuation2 is this lambda's own completion,
    // passed to super with arity 2.
    public UpdateTitleSuspend(String id, String title, Continuation<? super Unit> continuation, Continuation<? super UpdateTitleSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.id = id;
        this.title = title;
        this.continuation = (Continuation<Unit>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateTitleSuspend(this.id, this.title, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateTitleSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArticleDao articleDao = App.companion.getAppDatabase().articleDao();
        // updateTitle takes the timestamp first, then id, then title; swapping id and title would
        // still compile because both are Strings.
        articleDao.updateTitle(System.currentTimeMillis(), id, this.title);
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
