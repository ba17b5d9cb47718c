/*
 * Handles a click on a folder row in the move-article dialog. Unless the row was built disabled,
 * it launches MoveDialogBindContinuation on the IO dispatcher with the folder's id, the dialog,
 * and the captured title view, context and list. Every value is fixed at construction, so the
 * listener acts on the row as it was when bound.
 */
package app.note.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.article.Article;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MoveDialogFolderClickListener implements View.OnClickListener {
    public final Context context;
    public final Article folder;
    public final boolean disabled;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final MoveArticleDialog dialog;

    public MoveDialogFolderClickListener(boolean disabled, Article article, MoveArticleDialog moveArticleDialog, TextView textView, Context context, RecyclerView recyclerView) {
        this.disabled = disabled;
        this.folder = article;
        this.dialog = moveArticleDialog;
        this.titleView = textView;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        boolean disabled = this.disabled;
        Article article = this.folder;
        MoveArticleDialog holder = this.dialog;
        TextView title = this.titleView;
        Context context = this.context;
        RecyclerView recycler = this.recyclerView;
        // These null checks run before the disabled flag is tested, so they apply to disabled rows
        // as well.
        Intrinsics.checkNotNullParameter(article, "$folder");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        if (disabled) {
            return;
        }
        // Only the folder's articleId goes to the coroutine, not the Article; the title view and
        // RecyclerView are passed on without a null check.
        CoroutineHelper.launchIo(new MoveDialogBindContinuation(article.articleId, holder, title, context, recycler, null));
    }
}
