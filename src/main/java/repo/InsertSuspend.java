/*
 * Inserts the captured Article through the DAO and resumes the captured continuation with insert's
 * long return value, boxed as a Long. create carries the article and the result continuation into
 * a new instance with the supplied completion. invoke casts its arguments, then runs create and
 * invokeSuspend with Unit. AddFolderSuspend reports articleId, but here the reported value is what
 * insert returns.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$insert$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class InsertSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Continuation<Long> continuation;
    public final Article article;

    // The argument order differs from the other repo lambdas: the result continuation comes before
    // the article.
    public InsertSuspend(Continuation<? super Long> continuation, Article article, Continuation<? super InsertSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.continuation = (Continuation<Long>) continuation;
        this.article = article;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InsertSuspend(this.continuation, this.article, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InsertSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        long id = App.companion.getAppDatabase().articleDao().insert(this.article);
        continuation.resumeWith(new Long(id));
        return Unit.INSTANCE;
    }
}
