/*
 * Runs as a coroutine body. create copies the folder id and view model into a new instance for a
 * completion, invoke builds one and starts it, and invokeSuspend reads the folder and publishes
 * it. The database call runs on whatever dispatcher launches this coroutine, and no dispatcher
 * switch happens here.
 */
package app.note.ui;

import com.evlato.note.App;

import app.article.Article;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the folder with the given id and posts it to currentFolderMutable; the root id "" posts
 * null.
 */
@DebugMetadata(c = "com.evlato.note.ui.main.DocumentViewModel$updateCurrentFolder$1", f = "DocumentViewModel.kt", l = {}, m = "invokeSuspend")
public final class CurrentFolderIdCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String folderId;

    public final DocumentViewModel viewModel;

    public CurrentFolderIdCollector(String str, DocumentViewModel documentViewModel, Continuation continuation) {
        super(2, continuation);
        this.folderId = str;
        this.viewModel = documentViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrentFolderIdCollector(this.folderId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrentFolderIdCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Article folder = null;
        // Only a non-root id reaches the database, so the root leaves folder null.
        if (!"".equals(this.folderId)) {
            folder = App.AppAccess.getAppDatabase().articleDao().getById(this.folderId);
        }
        // postValue may be called off the main thread. Observers receive the value later on the
        // main thread, and if several posts land before then, only the last one is delivered.
        this.viewModel.currentFolderMutable.postValue(folder);
        return Unit.INSTANCE;
    }
}
