/*
 * When run, asks DocumentFragment to insert a new article after the holder's model position. The
 * position is read at run time, not when the row was bound.
 */
package app.note.ui;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewArticleAfterAction extends Lambda implements Function0 {
    public final DocumentFragment owner;
    public final BindingAdapter.BindingViewHolder item;

    @Override
    public final Object invoke() {
        DocumentFragment.insertArticleAfter(owner, item.getModelPosition());
        return Unit.INSTANCE;
    }

    public NewArticleAfterAction(DocumentFragment owner, BindingAdapter.BindingViewHolder item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }
}
