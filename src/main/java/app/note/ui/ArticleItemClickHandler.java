/*
 * Handles a tap on a list row. It always hides the soft keyboard first. In multi-select mode, a
 * tap on either kind of row flips that row's checked state. Outside that mode, a tap on an article
 * selects it in the main view model and posts a scroll-to-page request. A tap on a folder switches
 * the document view model into that folder and then broadcasts an update tag.
 */
package app.note.ui;

import app.ui.helpers.UiHelpers;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.article.Article;
import app.channel.EventChannels;
import com.evlato.note.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.drake.brv.BindingAdapter;

import java.util.Objects;

public final class ArticleItemClickHandler extends Lambda implements Function2 {
    public final BindingAdapter adapter;
    public final DocumentFragment fragment;

    public ArticleItemClickHandler(BindingAdapter adapter, DocumentFragment fragment) {
        super(2);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object $this$onClick, Object obj2) {
        BindingAdapter.BindingViewHolder itemHolder = (BindingAdapter.BindingViewHolder) $this$onClick;
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(itemHolder, "$this$onClick");
        View view = itemHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        UiHelpers.hideKeyboard(view);
        switch (itemHolder.getItemViewType()) {
            case R.layout.recycler_article:
                if (this.adapter.getToggleMode()) {
                    // Passes the negation of synced, the row's current checked state, so a checked
                    // row becomes unchecked and an unchecked row becomes checked.
                    this.adapter.setChecked(itemHolder.getPosition(), !((Article) itemHolder.getModel()).synced);
                } else {
                    Article article = (Article) itemHolder.getModel();
                    DocumentFragment documentFragment = this.fragment;
                    String articleId = article.articleId;
                    documentFragment.getMainViewModel().selectArticle(articleId);
                    // Runs the same two steps as ScrollToPageCoroutine, in the same order: select
                    // the article first, then post the scroll request.
                    EventChannels.postEvent(1, "request_scroll_to_page");
                }
                break;
            case R.layout.recycler_article_folder:
                if (this.adapter.getToggleMode()) {
                    this.adapter.setChecked(itemHolder.getPosition(), !((Article) itemHolder.getModel()).synced);
                } else {
                    Article article2 = (Article) itemHolder.getModel();
                    DocumentFragment documentFragment2 = this.fragment;
                    DocumentViewModel documentViewModel = documentFragment2.getDocumentViewModel();
                    String articleId2 = article2.articleId;
                    // rvArticle is a late-initialised property; tapping a row before it is set
                    // throws UninitializedPropertyAccessException.
                    RecyclerView recyclerView = this.fragment.rvArticle;
                    if (recyclerView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rvArticle");
                        throw null;
                    }
                    // Reads the list's current vertical scroll offset, in pixels, and passes it to
                    // switchFolder together with the folder's own articleId, which serves as the
                    // folder id.
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    Objects.requireNonNull(documentViewModel);
                    Intrinsics.checkNotNullParameter(articleId2, "folderId");
                    documentViewModel.switchFolder(computeVerticalScrollOffset, articleId2);
                    // Only sent after switchFolder has returned.
                    EventChannels.sendTag("update_document_fragment");
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
