/*
 * Handles clicks for several screens through one listener: the constructor fixes a target screen
 * and an action id, and onClick switches on that id and casts the target to the screen type that
 * branch expects. Id 0 asks to confirm a backup into the chosen local folder, 1 indents the note
 * editor, 2 returns the main pager to its first page, 3 closes the preview, 4 opens the wallpaper
 * screen from the pro screen, 5 asks to empty the recycle bin, and 6 clears the search field. Any
 * other id posts a widget task to the main thread.
 */
package app.backuprestore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.channel.EventChannels;
import app.note.ui.EditFragment;

import com.kongzue.dialogx.interfaces.BaseDialog;
import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.main.MainUI;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.pro.ProUI;
import com.evlato.note.ui.recyclebin.RecycleBinUI;
import com.evlato.note.ui.search.SearchUI;
import com.evlato.note.ui.theme.WallpaperUI;
import com.evlato.note.widget.xsm.XsmRunnable;
import com.evlato.note.widget.xsm.XsmWidget;

import storage.UriUtils;

import com.evlato.note.widget.PowerViewPager;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

import storage.StorageCheck;

import app.util.ToastUtils;

/**
 * Stateless apart from its two final fields, so one instance can be reused for repeated clicks on
 * the same view.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * The target must be an instance of the type that the branch for this id casts to, or onClick
     * throws ClassCastException.
     */
    public final int actionId;
    public final LifecycleOwner target;

    @Override
    public final void onClick(View view) {
        // Stays null unless a stored folder Uri is found and resolves to a file system path.
        String folderPath = null;
        switch (actionId) {
            case 0: {
                Context ui = (BackupAndRestoreUI) this.target;
                // Without a usable local folder only a toast is shown and no dialog is built.
                if (!StorageCheck.isLocalAvailable()) {
                    ToastUtils.show("\u8bf7\u5148\u9009\u62e9\u5907\u4efd\u76ee\u5f55");
                } else {
                    MessageDialog dialog = new MessageDialog();
                    dialog.title = ui.getString(R.string.backup_to_local);
                    dialog.refreshUI();
                    try {
                        // Reads the same key that SaltNoteFolderSetter writes after a folder is
                        // picked.
                        String uriString = App.AppAccess.getMmkv().decodeString("salt_note_folder_uri");
                        Uri uri;
                        if (uriString == null) {
                            uri = null;
                        } else {
                            uri = Uri.parse(uriString);
                        }
                        if (uri != null) {
                            String path = UriUtils.getFolderPath(uri);
                            if (path != null) {
                                // For example, a resolved path of /storage/emulated/0/Documents
                                // makes the prompt name
                                // /storage/emulated/0/Documents/SaltNote/Backups.
                                folderPath = path + "/SaltNote";
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.message = "\u786e\u5b9a\u8981\u5907\u4efd\u5230 " + folderPath
                            + "/Backups \u5417\uff1f";
                    dialog.refreshUI();
                    // This is the DialogActionListener from app.ui.click, not the one in this
                    // package, constructed with type 1.
                    dialog.setOkButton(ui.getString(R.string.confirm), new app.ui.click.DialogActionListener(1));
                    dialog.cancelText = ui.getString(R.string.cancel);
                    dialog.refreshUI();
                    dialog.show();
                }
                return;
            }
            case 1: {
                EditFragment fragment = (EditFragment) this.target;
                TextView noteView = fragment.noteView;
                if (noteView == null) {
                    // Kotlin's lateinit check: the intrinsic always throws, so the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
                // Indent with two ideographic spaces when nothing is selected
                if (noteView.getSelectionStart() == noteView.getSelectionEnd()) {
                    // When there is a selection, the click leaves the text unchanged.
                    noteView.getEditableText().insert(noteView.getSelectionStart(), "\u3000\u3000");
                }
                return;
            }
            case 2: {
                MainUI ui = (MainUI) this.target;
                PowerViewPager viewPager = ui.viewPager;
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // Scrolls to page 0 with animation, then broadcasts a tag so that any receiver of
                // it can drop focus from the edit fragment.
                viewPager.setCurrentItem(0, true);
                EventChannels.sendTag("clear_edit_fragment_focus");
                return;
            }
            case 3: {
                PreviewUI ui = (PreviewUI) this.target;
                ui.finish();
                return;
            }
            case 4: {
                Context ui = (ProUI) this.target;
                ui.startActivity(new Intent(ui, WallpaperUI.class));
                return;
            }
            case 5: {
                RecycleBinUI ui = (RecycleBinUI) this.target;
                MessageDialog dialog = new MessageDialog();
                dialog.title = "\u6e05\u7a7a\u56de\u6536\u7ad9";
                dialog.refreshUI();
                dialog.message = "\u662f\u5426\u8981\u6e05\u7a7a\u56de\u6536\u7ad9\uff1f";
                dialog.refreshUI();
                // Type 1 falls to the default branch of this package's DialogActionListener, which
                // launches ClearRecycleBinJob when OK is pressed.
                dialog.setOkButton(R.string.confirm, new DialogActionListener(ui, 1));
                dialog.setNegativeButton(R.string.cancel);
                dialog.show();
                return;
            }
            case 6: {
                SearchUI ui = (SearchUI) this.target;
                TextView etSearch = ui.etSearch;
                if (etSearch == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("etSearch");
                    throw null;
                }
                etSearch.setText("");
                return;
            }
            default: {
                // This is the only branch that tolerates a null target. It runs for every id
                // outside 0 to 6.
                XsmWidget widget = (XsmWidget) this.target;
                if (widget != null) {
                    // Posting to the main looper runs XsmRunnable on the main thread after the
                    // current click handling returns.
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(new XsmRunnable(widget));
                }
                return;
            }
        }
    }

    public ActionClickListener(LifecycleOwner target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }
}
