/*
 * Deletes a folder row only when no rows name it as parent, and reports whether it did.
 * invokeSuspend queries getByPid with the folder id, deletes by id when the list is empty, and
 * resumes the captured continuation with TRUE or FALSE. create and invoke follow the same
 * copy-then-run pattern as the other repo lambdas, with id as the only captured value.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$deleteFolder$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class DeleteFolderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    // Receives TRUE after a deletion and FALSE when child rows block it.
    public final Continuation<Boolean> continuation;

    public final String id;

    public DeleteFolderSuspend(String id, Continuation<? super Boolean> continuation, Continuation<? super DeleteFolderSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.id = id;
        this.continuation = (Continuation<Boolean>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFolderSuspend(this.id, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteFolderSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A folder is only deleted when it has no children
        List<Article> pidArticle = App.companion.getAppDatabase().articleDao().getByPid(this.id);
        // Example: a folder with two child rows yields a list of size 2, so nothing is deleted and
        // FALSE is sent.
        if (pidArticle.isEmpty()) {
            App.companion.getAppDatabase().articleDao().deleteById(this.id);
            this.continuation.resumeWith(Boolean.TRUE);
        } else {
            this.continuation.resumeWith(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
