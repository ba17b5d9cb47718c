/*
 * A coroutine body that shows a loaded article list in the document fragment. An empty list
 * switches the StateLayout to its empty view and any other list to content, and in both cases the
 * list is then set as the RecyclerView's models. It finally resumes the outer continuation given
 * at construction, so the caller waiting on it can continue. create copies the fragment, list and
 * outer continuation into a new instance bound to the coroutine's own completion, and invoke runs
 * that copy.
 */
package app.note.ui;

import com.drake.brv.utils.RecyclerUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import app.article.Article;

import com.drake.statelayout.StateLayout;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evlato.note.ui.main.DocumentFragment$updateRvArticle$2$1", f = "DocumentFragment.kt", l = {}, m = "invokeSuspend")
public final class UpdateArticleListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The waiting caller, resumed with Unit only after the state view and models have both been
    // updated.
    public final Continuation<Unit> continuation;
    public final List<Article> articles;

    public final DocumentFragment fragment;

    public UpdateArticleListAction(DocumentFragment documentFragment, List list, Continuation continuation, Continuation completion) {
        super(2, completion);
        this.fragment = documentFragment;
        this.articles = list;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateArticleListAction) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        List<Article> articles = this.articles;
        // The new instance reuses the same list and outer continuation; only the completion
        // differs.
        return (Continuation<Unit>) (Continuation) new UpdateArticleListAction(this.fragment, articles, this.continuation, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The state view is chosen first, and an empty list still goes on to setModels.
        if (this.articles.isEmpty()) {
            StateLayout stateLayout = this.fragment.stateLayout;
            if (stateLayout != null) {
                stateLayout.showEmpty();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
                throw null;
            }
        } else {
            StateLayout stateLayout2 = this.fragment.stateLayout;
            if (stateLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("stateLayout");
                throw null;
            }
            stateLayout2.showContent();
        }
        RecyclerView recyclerView = this.fragment.rvArticle;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvArticle");
            throw null;
        }
        RecyclerUtilsKt.setModels(recyclerView, this.articles);
        // Resuming after setModels means the caller continues only once the list has been handed
        // to the RecyclerView.
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
