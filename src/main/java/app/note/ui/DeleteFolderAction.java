/*
 * A zero-argument callback that shows a two-button dialog asking whether to delete the folder,
 * with confirm and cancel labels taken from string resources. Work on the folder is left to
 * FolderDialogListener, which is attached only to the OK button.
 */
package app.note.ui;

import app.article.Article;

import com.evlato.note.R;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeleteFolderAction extends Lambda<Object> implements Function0<Object> {
    public final DocumentFragment fragment;
    public final Article folder;

    public DeleteFolderAction(Article article, DocumentFragment documentFragment) {
        super(0);
        this.fragment = documentFragment;
        this.folder = article;
    }

    @Override // Function0<Object>
    public final Object invoke() {
        MessageDialog dialog = new MessageDialog("删除文件夹？", "是否删除此文件夹", this.fragment.getString(R.string.confirm), this.fragment.getString(R.string.cancel));
        dialog.setButtonOrientation(1);
        dialog.refreshUI();
        // The listener gets both the folder and the fragment, so the OK callback can act on this
        // folder from the dialog.
        dialog.setOkButtonClickListener((OnDialogButtonClickListener) new FolderDialogListener(this.folder, this.fragment));
        dialog.show();
        return Unit.INSTANCE;
    }
}
