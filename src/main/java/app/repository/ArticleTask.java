/*
 * Base for coroutine bodies that make one ArticleDao call and hand the result to a separate
 * waiting continuation. A subclass supplies run and copy, and create and invoke use copy so that
 * each start gets a fresh instance. invokeSuspend fetches the DAO from the app database, calls
 * run, resumes the stored continuation, and then completes its own lambda with Unit.
 */
package app.repository;

import app.article.ArticleDao;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The repo tasks SortArticlesTask and repository.MoveArticlesSuspend: each runs one ArticleDao call
 * on the dispatcher it is launched on and resumes its continuation with the result.
 */
public abstract class ArticleTask extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * This is the caller waiting for the DAO result, which is separate from the completion this
     * lambda finishes.
     */
    public final Continuation continuation;

    public ArticleTask(Continuation continuation, Continuation completion) {
        super(2, completion);
        this.continuation = continuation;
    }

    public abstract Object run(ArticleDao articleDao);

    public abstract ArticleTask copy(Continuation completion);

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ArticleTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object result = run(App.AppAccess.getAppDatabase().articleDao());
        // If run throws, this line is skipped and the exception fails this lambda's completion
        // instead.
        this.continuation.resumeWith(result);
        return Unit.INSTANCE;
    }
}
