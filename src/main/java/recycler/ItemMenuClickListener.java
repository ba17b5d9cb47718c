/*
 * Opens the options menu for a note row when it is clicked. Each click builds a new array of six
 * actions and a matching array of six labels. It shows the labels in an OptionsDialog titled with
 * the note's title and runs the action at the chosen index. Nothing runs until an item is chosen.
 */
package recycler;

import android.content.Context;
import android.view.View;

import app.article.Article;
import app.note.ui.CopyNoteLinkAction;
import app.note.ui.DocumentFragment;
import app.note.ui.NewArticleAfterAction;
import app.note.ui.NewArticleBeforeAction;
import app.note.ui.RecycleArticleAction;
import app.note.ui.DeleteArticleForeverAction;
import app.note.ui.MoveArticleAction;

import com.evlato.note.R;

import kotlin.jvm.functions.Function0;

import poptip.OptionsDialog;

/**
 * A note row's menu: copy its link, move it, a new note before or after it, move it to the
 * recycle bin or delete it for good.
 */
public final class ItemMenuClickListener implements View.OnClickListener {
    public final DocumentFragment fragment;
    public final Article article;
    public final com.drake.brv.BindingAdapter.BindingViewHolder holder;
    public final int kind;

    public ItemMenuClickListener(DocumentFragment fragment, Article article, com.drake.brv.BindingAdapter.BindingViewHolder holder, int kind) {
        this.fragment = fragment;
        this.article = article;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // requireContext() throws if the fragment is no longer attached when the click arrives.
        Context context = this.fragment.requireContext();
        // Built before the dialog and captured by the item listener. Each action is a no-argument
        // function run only when its item is chosen.
        Function0[] actions = {
                new CopyNoteLinkAction(this.article),
                new MoveArticleAction(this.article, this.fragment),
                new NewArticleBeforeAction(this.fragment, this.holder),
                new NewArticleAfterAction(this.fragment, this.holder),
                new RecycleArticleAction(this.article, this.fragment),
                new DeleteArticleForeverAction(this.article, this.fragment)
        };
        OptionsDialog dialog = new OptionsDialog();
        // Only the title is set. show() copies it into the dialog before drawing.
        dialog.title = this.article.title;
        // Must match the order of actions, because the chosen index selects actions[index]
        // directly. For example, the label at index 2 runs NewArticleBeforeAction.
        dialog.setItems(new String[]{
                context.getString(R.string.copy_link),
                context.getString(R.string.move_to_another_folder),
                context.getString(R.string.new_article_and_sort_before_it),
                context.getString(R.string.new_article_and_sort_after_it),
                context.getString(R.string.move_to_recycle_bin),
                context.getString(R.string.delete_forever)
        });
        dialog.itemClickListener = (text, optionsDialog, index) -> {
            // The index runs from 0 to 5 and lines up with the six actions. A label without a
            // matching action would throw ArrayIndexOutOfBoundsException.
            actions[index].invoke();
            // Returning false lets the menu close once the action has run.
            return false;
        };
        dialog.show();
    }
}
