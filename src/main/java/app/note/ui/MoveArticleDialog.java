/*
 * Binds the content view of a bottom sheet for moving articles into a folder. bind looks up the
 * back control, the confirm control, the current-folder title and the folder list. It hands each
 * listener this dialog plus the views it works on, so they share the title view and this object's
 * fields. The folder list is set up with MoveFolderListSetup, and a coroutine started last
 * receives initFolderId together with the same views.
 */
package app.note.ui;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evlato.note.R;

import app.article.Article;
import coroutine.CoroutineHelper;
import dialogs.CustomViewBottomDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class MoveArticleDialog extends poptip.ViewBinder<CustomViewBottomDialog> {
    public final Context context;
    public final List<Article> articles;
    public final Function0<Unit> onDismiss;
    /**
     * Ids of the articles being moved, built by MoveArticleDialogs in the same order as articles,
     * and handed to the folder list setup.
     */
    public final List<String> movedArticleIds;
    public final String initFolderId;

    /**
     * The only mutable field; it starts null and is not assigned anywhere in this class.
     */
    public Article selectedFolder;

    public MoveArticleDialog(Context context, List articles, Function0 onDismiss, ArrayList movedArticleIds,
                             String initFolderId) {
        // The layout resource passed to the superclass must contain every view id that bind looks
        // up, or findViewById returns null and the later calls throw.
        super(R.layout.dialog_move_article);
        this.context = context;
        this.articles = articles;
        this.onDismiss = onDismiss;
        this.movedArticleIds = movedArticleIds;
        this.initFolderId = initFolderId;
    }

    @Override
    public final void bind(View v, CustomViewBottomDialog obj) {
        CustomViewBottomDialog dialog = (CustomViewBottomDialog) obj;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(v, "v");

        View ivBack = v.findViewById(R.id.ivBack);
        // Cast to TextView and then held as View, so only click handling is used on it.
        View ivSelect = (TextView) v.findViewById(R.id.ivSelect);
        TextView title = (TextView) v.findViewById(R.id.tvCurrentFolderTitle);
        RecyclerView folderList = (RecyclerView) v.findViewById(R.id.rvFolder);

        Context context = this.context;
        ivBack.setOnClickListener(new MoveDialogBackClickListener(this, title, context, folderList));
        // The confirm control receives the articles, the bottom dialog and onDismiss.
        ivSelect.setOnClickListener(new MoveArticlesClickListener(this, this.articles, dialog, this.onDismiss));

        Intrinsics.checkNotNullExpressionValue(folderList, "rvFolder");
        RecyclerUtilsKt.linear(folderList);
        // Setup is given the same title view and list as the back listener and the coroutine
        // below, so all three act on one set of views.
        RecyclerUtilsKt.setup(folderList, new MoveFolderListSetup(movedArticleIds, context, this, title, folderList));

        CoroutineHelper.launchMain(new MoveDialogBindContinuation(initFolderId, this, title, context, folderList, null));
    }
}
