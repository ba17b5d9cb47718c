/*
 * Opens an options dialog for one folder row when clicked. It builds five callbacks bound to the
 * folder or the row's view holder, plus matching labels (rename, move, new article before, new
 * article after, delete). It then shows the dialog and hands the callbacks to a FolderMenuHandler.
 */
package app.note.ui;

import android.content.Context;
import android.view.View;

import com.evlato.note.R;

import com.drake.brv.BindingAdapter;
import app.article.Article;
import menu.FolderMenuHandler;
import menu.FolderMenuStyle;
import poptip.OptionsDialog;

public final class FolderMenuClickListener implements View.OnClickListener {
    public final DocumentFragment owner;
    public final Article folder;
    public final BindingAdapter.BindingViewHolder holder;

    public FolderMenuClickListener(DocumentFragment ui, Article folder, BindingAdapter.BindingViewHolder holder) {
        owner = ui;
        this.folder = folder;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        DocumentFragment owner = this.owner;
        Article folder = this.folder;
        BindingAdapter.BindingViewHolder holder = this.holder;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // click arrives.
        Context context = owner.requireContext();
        String title = folder.title;
        // Rename, move and delete are bound to the folder model, while the two new-article actions
        // get the view holder instead.
        RenameFolderAction onRenameRequest = new RenameFolderAction(folder, owner);
        MoveFolderAction onMoveRequest = new MoveFolderAction(folder, owner);
        FolderNewArticleBeforeAction onNewBeforeRequest = new FolderNewArticleBeforeAction(owner, holder);
        FolderNewArticleAfterAction onNewAfterRequest = new FolderNewArticleAfterAction(owner, holder);
        DeleteFolderAction onDeleteRequest = new DeleteFolderAction(folder, owner);
        // Label order here fixes which row index each option gets in the dialog.
        String[] ctxItems = {
                context.getString(R.string.rename),
                context.getString(R.string.move_to_another_folder),
                context.getString(R.string.new_article_and_sort_before_it),
                context.getString(R.string.new_article_and_sort_after_it),
                context.getString(R.string.delete)
        };
        OptionsDialog dialog = new OptionsDialog();
        // The folder title serves as the dialog heading and is also handed to the click handler.
        dialog.title = title;
        dialog.setItems(ctxItems);
        dialog.show();
        dialog.itemStyle = new FolderMenuStyle();
        // Actions are passed in a different order from their creation: move, new before, new after,
        // delete, and rename last.
        dialog.itemClickListener = new FolderMenuHandler(
                context, title, onMoveRequest, onNewBeforeRequest, onNewAfterRequest, onDeleteRequest,
                onRenameRequest);
    }
}
