/*
 * Reacts to a change in a row's checked state. It stores the new state in the article's synced
 * field and publishes the updated number of checked models to the document view model. It then
 * rebinds the row so that ArticleItemBinder redraws its check icon.
 */
package app.note.ui;

import app.article.Article;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

public final class ArticleSelectionHandler extends Lambda implements Function3 {
    public final BindingAdapter adapter;
    public final DocumentFragment fragment;

    public ArticleSelectionHandler(BindingAdapter adapter, DocumentFragment fragment) {
        super(3);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int position = ((Number) p0).intValue();
        boolean isChecked = ((Boolean) p1).booleanValue();
        ((Boolean) p2).booleanValue();
        ((Article) this.adapter.getModel(position)).synced = isChecked;
        DocumentFragment documentFragment = this.fragment;
        DocumentViewModel documentViewModel = documentFragment.getDocumentViewModel();
        // Publishes the number of checked rows into selectedCountMutable after every change.
        int size = this.adapter.getCheckedModels().size();
        // The count is read after synced has been written, so it reflects this change.
        documentViewModel.selectedCountMutable.setValue(size);
        // Rebinding the row makes ArticleItemBinder pick the check icon that matches the new
        // synced value.
        this.adapter.notifyItemChanged(position, null);
        return Unit.INSTANCE;
    }
}
