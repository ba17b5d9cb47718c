/*
 * A no-argument Kotlin function object that asks its fragment to insert a new article before the
 * row its view holder shows, then returns Unit.
 */
package app.note.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderNewArticleBeforeAction extends Lambda<Object> implements Function0<Object> {
    public final DocumentFragment fragment;
    public final com.drake.brv.BindingAdapter.BindingViewHolder data;

    /**
     * The holder is stored rather than its position, so invoke reads the row's current model
     * position each time.
     */
    public FolderNewArticleBeforeAction(DocumentFragment documentFragment, com.drake.brv.BindingAdapter.BindingViewHolder holder) {
        super(0);
        this.fragment = documentFragment;
        this.data = holder;
    }

    @Override
    public final Object invoke() {
        // Passes the row's model position to insertArticleBefore on this fragment.
        DocumentFragment.insertArticleBefore(this.fragment, this.data.getModelPosition());
        return Unit.INSTANCE;
    }
}
