/*
 * Creates a folder row and reports its id. invokeSuspend builds an Article from the captured name,
 * parentId and level, inserts it through the article DAO, and then resumes the captured
 * continuation with article.articleId. create copies the captured values into a new instance bound
 * to a fresh completion, and invoke chains create and invokeSuspend. The body has no suspension
 * point, so all of it runs in one call.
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

@DebugMetadata(c = "com.evlato.note.data.repo.ArticleRepo$addFolder$2$1", f = "ArticleRepo.kt", l = {}, m = "invokeSuspend")
public final class AddFolderSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receives the new folder's id; it is separate from the completion continuation handed to the
    // superclass.
    public final Continuation<String> continuation;

    public final String name;
    public final String parentId;
    public final int level;

    public AddFolderSuspend(String name, String parentId, int level, Continuation<? super String> continuation, Continuation<? super AddFolderSuspend> continuation2) {
        super(2, (Continuation) continuation2);
        this.name = name;
        this.parentId = parentId;
        this.level = level;
        this.continuation = (Continuation<String>) continuation;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AddFolderSuspend(this.name, this.parentId, this.level, this.continuation, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddFolderSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed incoming result before any database work.
        ResultKt.throwOnFailure(obj);
        final Article article = new Article(this.name, true, this.parentId, null, this.level, 16305);
        App.companion.getAppDatabase().articleDao().insert(article);
        // The reported id is read from the Article object, not taken from insert's return value.
        this.continuation.resumeWith(article.articleId);
        return Unit.INSTANCE;
    }


}
