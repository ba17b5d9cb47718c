/*
 * Runs one of seven click actions, chosen by kind, on the screen held in owner. Kinds 0 to 5 each
 * expect a specific screen type, and any other kind expects MyWebDAVUI, so a mismatched owner
 * fails the cast. Several actions build and show a MessageDialog whose confirm button hands off to
 * another listener. The rest start an activity, undo an edit, leave multi-check mode or open a
 * popup menu.
 */
package app.ui.click;

import android.content.Intent;
import android.net.Uri;
import android.view.HapticFeedbackConstants;
import android.view.View;

import app.ui.helpers.UiHelpers;
import androidx.appcompat.widget.AppCompatEditText;

import app.backuprestore.SelectSaltNoteFolderCoroutine;
import app.note.ui.DocumentFragment;
import app.note.ui.EditFragment;
import app.note.ui.PreviewMenuListener;
import app.note.ui.ToolbarMenuListener;
import app.settingsclick.SettingsPopupStyle;
import dialog.KindDialogClickListener;
import dialog.OwnerDialogClickListener;
import app.popup.PopupMenuWindow;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.about.AboutUI;
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.main.MainUI;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.note.ui.webdav.MyWebDAVUI;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

/** Click actions of several screens, picked by kind; owner is the screen the action works on. */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the switch case in onClick, so it must agree with the type of owner.
     */
    public final int kind;
    public final Object owner;

    public ActivityClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AboutUI aboutUI = (AboutUI) owner;
                Intrinsics.checkNotNullParameter(aboutUI, "this$0");
                MessageDialog messageDialog = new MessageDialog();
                // Each field set on the dialog is followed by refresh(), and show() comes last,
                // once title, message and buttons are in place.
                messageDialog.title = aboutUI.getString(R.string.join_our_qq_channel);
                messageDialog.refresh();
                messageDialog.message =
                        "可以通过在 QQ 频道中搜索频道名称“不要糖醋放椒盐”或者访问频道链接";
                messageDialog.refresh();
                // Confirming passes the screen to KindDialogClickListener with kind 1; cancel only
                // gets its text.
                messageDialog.setOkButton("访问链接", new KindDialogClickListener(aboutUI, 1));
                messageDialog.cancelText = "知道了";
                messageDialog.refresh();
                messageDialog.show();
                return;
            case 1:
                BackupAndRestoreUI backupAndRestoreUI = (BackupAndRestoreUI) owner;
                Intrinsics.checkNotNullParameter(backupAndRestoreUI, "this$0");
                String str = null;
                try {
                    // Any exception while reading or parsing the stored folder leaves str null,
                    // which sends the click to folder selection instead of the change prompt.
                    String folderUri = App.AppAccess.getMmkv().decodeString("salt_note_folder_uri");
                    Uri uri = folderUri == null ? null : Uri.parse(folderUri);
                    if (uri != null) {
                        String path = storage.UriUtils.getFolderPath(uri);
                        if (path != null) {
                            // A stored folder with a resolvable path gets a fixed subfolder name
                            // appended. A missing key, a null URI or a null path leaves str null.
                            str = path + "/SaltNote";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (str != null) {
                    MessageDialog messageDialog2 = new MessageDialog();
                    messageDialog2.title = "更换文件夹";
                    messageDialog2.refresh();
                    messageDialog2.message = "当前已经设定了椒盐音乐文件夹 " + str
                            + " ，是否要更换此文件夹？";
                    messageDialog2.refresh();
                    // Confirming hands the screen to OwnerDialogClickListener with kind 2.
                    messageDialog2.setOkButton(R.string.confirm,
                            new OwnerDialogClickListener(backupAndRestoreUI, 2));
                    messageDialog2.setNegativeButton(R.string.cancel);
                    messageDialog2.show();
                } else {
                    // With no usable folder on record, folder selection starts through
                    // CoroutineHelper.launchMain without any prompt.
                    CoroutineHelper.launchMain(
                            new SelectSaltNoteFolderCoroutine(backupAndRestoreUI, null));
                }
                return;
            case 2:
                DocumentFragment documentFragment = (DocumentFragment) owner;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // Haptic feedback and hiding the keyboard both happen before multi-check mode is
                // turned off.
                UiHelpers.hideKeyboard(view);
                documentFragment.setMultiCheckMode(false);
                return;
            case 3:
                EditFragment editFragment = (EditFragment) owner;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                AppCompatEditText noteView = editFragment.noteView;
                // A null noteView makes the click throw an uninitialized-property error instead of
                // being ignored.
                if (noteView != null) {
                    noteView.onTextContextMenuItem(android.R.id.undo);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
            case 4:
                MainUI mainUI = (MainUI) owner;
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                // Kind 4 opens SettingsUI from MainUI with an explicit intent.
                mainUI.startActivity(new Intent(mainUI, SettingsUI.class));
                return;
            case 5:
                PreviewUI previewUI = (PreviewUI) owner;
                Intrinsics.checkNotNullParameter(previewUI, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                UiHelpers.hideKeyboard(view);
                // The popup is anchored to the clicked view and styled from previewUI.
                PopupMenuWindow popupMenuHelper = new PopupMenuWindow(previewUI, view,
                        SettingsPopupStyle.create(previewUI));
                androidx.appcompat.view.menu.MenuBuilder menu = popupMenuHelper.menu;
                // Both menu items share group, id and order 0, so each carries its own click
                // listener rather than being told apart by id.
                android.view.MenuItem imageItem = menu.add(0, 0, 0, "导出为图片（Pro）");
                imageItem.setIcon(R.drawable.ic_image);
                imageItem.setOnMenuItemClickListener(new ToolbarMenuListener(previewUI, 1));
                android.view.MenuItem pdfItem = menu.add(0, 0, 0, "导出为或打印 PDF（Pro）");
                pdfItem.setIcon(R.drawable.ic_pdf);
                pdfItem.setOnMenuItemClickListener(new PreviewMenuListener(previewUI, 1));
                popupMenuHelper.show();
                return;
            default:
                MyWebDAVUI myWebDAVUI = (MyWebDAVUI) owner;
                Intrinsics.checkNotNullParameter(myWebDAVUI, "this$0");
                MessageDialog messageDialog3 = new MessageDialog();
                // The title comes from the dialog's own getString, unlike kind 0, which uses the
                // screen's.
                messageDialog3.title = messageDialog3.getString(R.string.logout);
                messageDialog3.refresh();
                messageDialog3.message = "是否要退出登录？";
                messageDialog3.refresh();
                messageDialog3.setOkButton(R.string.confirm,
                        new KindDialogClickListener(myWebDAVUI, 3));
                messageDialog3.setNegativeButton(R.string.cancel);
                messageDialog3.show();
                return;
        }
    }
}
