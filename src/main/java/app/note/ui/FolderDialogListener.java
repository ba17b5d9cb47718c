/*
 * Dialog button handler. On click it launches a DeleteFolderCheckCoroutine for the folder article
 * and fragment captured at construction, through CoroutineHelper.launchMain.
 */
package app.note.ui;

import com.kongzue.dialogx.interfaces.BaseDialog;

import app.article.Article;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FolderDialogListener implements poptip.DialogButtonListener {
    public final Article folder;
    public final DocumentFragment fragment;

    public FolderDialogListener(Article article, DocumentFragment documentFragment) {
        this.folder = article;
        this.fragment = documentFragment;
    }

    @Override
    public final void onButtonClick(BaseDialog baseDialog) {
        Article article = this.folder;
        DocumentFragment documentFragment = this.fragment;
        // Both parameters are checked before anything is launched, so a null folder or fragment
        // throws here rather than inside the coroutine. The labels are the names reported in that
        // exception.
        Intrinsics.checkNotNullParameter(article, "$folder");
        Intrinsics.checkNotNullParameter(documentFragment, "this$0");
        CoroutineHelper.launchMain(new DeleteFolderCheckCoroutine(article, documentFragment, null));
    }
}
