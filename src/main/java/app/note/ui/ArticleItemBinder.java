/*
 * Binds one article row each time the BindingAdapter calls it with a view holder as its receiver.
 * It first sets the check icon from the article's synced flag and uses the adapter's toggle mode
 * to choose between the check mark and the overflow button. It then branches on the row's view
 * type to fill either a plain article row or a folder row, and wires that row's overflow button.
 * ArticleSelectionHandler writes synced when a row's checked state changes and then asks for this
 * row to be rebound, so the icon follows the selection.
 */
package app.note.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.article.Article;
import com.evlato.note.R;
import helper.ArticleRowTexts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import recycler.ItemMenuClickListener;
import com.drake.brv.BindingAdapter;
import app.util.ToastUtils;
import views.ViewHelper;

public final class ArticleItemBinder extends Lambda implements Function1 {
    /**
     * The adapter's toggle mode decides, on every bind, whether the row shows its check mark or
     * its overflow button.
     */
    public final BindingAdapter adapter;
    /**
     * Supplies the Context for background colours and is handed to both overflow listeners.
     */
    public final DocumentFragment fragment;

    public ArticleItemBinder(BindingAdapter adapter, DocumentFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument must be a BindingViewHolder; any other type fails here with a
        // ClassCastException.
        BindingAdapter.BindingViewHolder $this$onBind = (BindingAdapter.BindingViewHolder) p0;
        Intrinsics.checkNotNullParameter($this$onBind, "$this$onBind");
        Article item = (Article) $this$onBind.getModel();
        ImageView ivMoreVert = (ImageView) $this$onBind.findView(R.id.ivMoreVert);
        ImageView ivCheck = (ImageView) $this$onBind.findView(R.id.ivCheck);
        // synced is used as the row's checked state: ArticleSelectionHandler stores the new
        // checked value in it.
        ivCheck.setImageResource(item.synced ? R.drawable.ic_item_check : R.drawable.ic_item_uncheck);
        // In multi-select mode the check mark takes the place of the overflow button
        if (this.adapter.getToggleMode()) {
            ivMoreVert.setVisibility(View.GONE);
            ivCheck.setVisibility(View.VISIBLE);
        } else {
            ivMoreVert.setVisibility(View.VISIBLE);
            ivCheck.setVisibility(View.GONE);
        }
        // The view type is the layout id that ArticleViewTypeResolver picks:
        // recycler_article_folder for folders and recycler_article for all other articles.
        switch ($this$onBind.getItemViewType()) {
            case R.layout.recycler_article:
                Article item2 = (Article) $this$onBind.getModel();
                CardView item3 = (CardView) $this$onBind.findView(R.id.item);
                LinearLayout llTitle = (LinearLayout) $this$onBind.findView(R.id.llTitle);
                ImageView ivArticleIcon = (ImageView) $this$onBind.findView(R.id.ivArticleIcon);
                TextView tvTitle = (TextView) $this$onBind.findView(R.id.tvTitle);
                TextView tvContent = (TextView) $this$onBind.findView(R.id.tvContent);
                TextView tvSub = (TextView) $this$onBind.findView(R.id.tvSub);
                // An empty title hides the whole title row instead of leaving a blank line.
                if (item2.title.length() == 0) {
                    ViewHelper.hide(llTitle);
                } else {
                    ViewHelper.show(llTitle);
                }
                Context context;
                int colorRes;
                // Archived articles get the pencil icon and the selected background colour. Other
                // articles get the document icon and the translucent background. requireContext
                // throws if the fragment is not attached.
                if (item2.archived) {
                    ivArticleIcon.setImageResource(R.drawable.ic_pencil_drawing);
                    context = this.fragment.requireContext();
                    colorRes = R.color.item_selected_background;
                } else {
                    ivArticleIcon.setImageResource(R.drawable.ic_document);
                    context = this.fragment.requireContext();
                    colorRes = R.color.translucent_background;
                }
                item3.setCardBackgroundColor(androidx.core.content.ContextCompat.getColor(context, colorRes));
                tvTitle.setText(ArticleRowTexts.getDisplayTitle(item2));
                tvTitle.setAlpha(ArticleRowTexts.getTitleAlpha(item2));
                String summary = item2.summary;
                CharSequence text = summary;
                // With an empty summary the content is shown instead. For example, summary "" and
                // content "abc" display "abc".
                if (summary.length() == 0) {
                    text = item2.content;
                }
                tvContent.setText(text);
                tvSub.setText(ArticleRowTexts.getSubText(item2));
                // The listener is set again on every bind, so a recycled view never keeps the menu
                // target of the article it showed before.
                ivMoreVert.setOnClickListener(new ItemMenuClickListener(this.fragment, item2, $this$onBind, 1));
                break;
            case R.layout.recycler_article_folder:
                Article item4 = (Article) $this$onBind.getModel();
                TextView textView = (TextView) $this$onBind.findView(R.id.tvTitle);
                TextView tvSub2 = (TextView) $this$onBind.findView(R.id.tvSub);
                // This is the same ivMoreVert view that was fetched above, looked up again as a
                // plain View.
                View image = $this$onBind.findView(R.id.ivMoreVert);
                textView.setText(item4.title);
                // Folder rows show only the title and the formatted updateTime date after a fixed
                // label.
                tvSub2.setText("修改于 " + ToastUtils.formatDate(item4.updateTime));
                // Like the article branch, this replaces the click listener on each bind so that a
                // recycled row acts on its current folder.
                image.setOnClickListener(new FolderMenuClickListener(this.fragment, item4, $this$onBind));
                break;
            default:
                break;
        }
        // Returns Unit to meet the Function1 contract; the binding work happens only through side
        // effects.
        return Unit.INSTANCE;
    }
}
