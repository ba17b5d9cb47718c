/*
 * Routes clicks from many screens and widgets through one View.OnClickListener. The int type picks
 * a branch in onClick, and target is cast to the object that branch expects. Each branch checks
 * that its target is non-null, then acts: it toggles a switch, shows a dialog or menu popup,
 * starts or finishes an activity, moves selected articles, redoes an edit, launches a WebDAV link
 * check coroutine, or clears a search field. Type and target are paired at construction and are
 * only checked by the cast at click time, so a mismatch throws ClassCastException on the first
 * click.
 */
package app.ui.listener;

import app.about.AboutDialogListener;

import app.article.Article;

import app.backuprestore.WebDavBackupCloud;

import app.note.ui.BackupRestoreMenuListener;
import app.note.ui.ClearEmptyLineMenuListener;
import app.note.ui.ClearStateAction;
import app.note.ui.DocumentFragment;
import app.note.ui.EditFragment;
import app.note.ui.EditorFindAndClearMenuListener;
import app.note.ui.KeepOneEmptyLineMenuListener;
import app.note.ui.MainAboutMenuListener;
import app.note.ui.MainLocaleMenuListener;
import app.note.ui.MainOverflowMenuListener;
import app.note.ui.MoveArticleDialogs;
import app.note.ui.ToolbarMenuListener;

import app.popup.MenuPopup;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.Dispatchers;

import app.settingsclick.SettingsPopupStyle;

import app.util.ToastUtils;

import app.webdav.WebDAVLinkCheckByUserCoroutine;
import app.webdav.WebDavSettingsViewModel;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import app.ui.helpers.UiHelpers;
import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.evlato.note.R;
import com.evlato.note.ui.about.AboutUI;
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.backuprestore.RestoreUI;
import com.evlato.note.ui.main.MainUI;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.pro.BuyUI;
import com.evlato.note.ui.webdav.MyWebDAVUI;
import com.evlato.widget.SwitchItemView;
import com.bitvale.switcher.SwitcherX;

import java.util.ArrayList;

import poptip.MessageDialog;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 9 have their own cases, and any other value,
     * negatives included, falls to the SwitchItemView branch.
     */
    public final int type;
    /**
     * The object the chosen branch acts on. Its runtime type must match type; for example, type 4
     * needs an EditFragment and type 9 needs a Ref.ObjectRef.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing is validated until a click arrives.
     */
    public ClickHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Only cases 3 and 5 use view, to hide the keyboard and to anchor the popup; the other
     * branches ignore it.
     */
    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                SwitcherX switcher = ((SwitcherX) target);
                Intrinsics.checkNotNullParameter(switcher, "this$0");
                // Inverts the current state, so two clicks bring the switch back to where it
                // started.
                switcher.setChecked(!switcher.getChecked(), true);
                break;
            }
            case 1: {
                AboutUI aboutUI = ((AboutUI) target);
                Intrinsics.checkNotNullParameter(aboutUI, "this$0");
                // A refresh follows each of the title, message and negative-text assignments. The
                // OK button gets an AboutDialogListener bound to this screen with code 1.
                MessageDialog dialog = new MessageDialog();
                dialog.title = aboutUI.getString(R.string.join_our_telegram_channel);
                dialog.refresh();
                dialog.message = "可以通过在 Telegram 中搜索频道“t.me/examplechannel”或者访问频道链接";
                dialog.refresh();
                dialog.setOkButton("访问链接", new AboutDialogListener(aboutUI, 1));
                dialog.negativeText = "知道了";
                dialog.refresh();
                dialog.show();
                break;
            }
            case 2: {
                BackupAndRestoreUI backupAndRestoreUI = ((BackupAndRestoreUI) target);
                Intrinsics.checkNotNullParameter(backupAndRestoreUI, "this$0");
                // Starts the restore screen without finishing this one, so the back button returns
                // to the backup screen.
                backupAndRestoreUI.startActivity(new Intent(
                        backupAndRestoreUI,
                        RestoreUI.class
                ));
                break;
            }
            case 3: {
                DocumentFragment documentFragment = ((DocumentFragment) target);
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden before the move dialog appears.
                UiHelpers.hideKeyboard(view);
                RecyclerView recyclerView = documentFragment.rvArticle;
                // rvArticle is assigned late. If it is still unset, the helper throws
                // UninitializedPropertyAccessException, so the throw null that follows is never
                // reached.
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvArticle");
                    throw null;
                }
                // Collects the adapter's checked models. With none checked, a toast is shown and
                // the handler returns early without opening a dialog.
                ArrayList selectArticles = RecyclerUtilsKt
                        .getBindingAdapter(recyclerView).getCheckedModels();
                if (selectArticles.isEmpty()) {
                    ToastUtils.show("选择的文章数量为 0");
                    return;
                }
                // Only the first checked model is cast to Article and only its parentId is read,
                // so that item must be an Article or this throws ClassCastException. The fragment
                // is wrapped in ClearStateAction and handed to the dialog.
                MoveArticleDialogs.show(
                        Article.class.cast(selectArticles.get(0)).parentId,
                        selectArticles,
                        documentFragment.requireContext(),
                        new ClearStateAction(documentFragment)
                );
                break;
            }
            case 4: {
                EditFragment editFragment = ((EditFragment) target);
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                AppCompatEditText noteView = editFragment.noteView;
                // Sends the platform redo action to the note editor and returns directly. If
                // noteView is unset, the handler throws UninitializedPropertyAccessException
                // instead.
                if (noteView != null) {
                    noteView.onTextContextMenuItem(android.R.id.redo);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            }
            case 5: {
                MainUI mainUI = ((MainUI) target);
                Intrinsics.checkNotNullParameter(mainUI, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                UiHelpers.hideKeyboard(view);
                // The clicked view anchors the popup. Items are added to popup.menu in display
                // order, and the popup is shown only after all of them are in place.
                MenuPopup popup = new MenuPopup(mainUI, view, SettingsPopupStyle.create(mainUI));
                final MenuBuilder menu = popup.menu;
                // The popup is rebuilt on each click, so this icon reflects
                // WebDavBackupCloud.isConfigured() at the moment of the click.
                int iconId = WebDavBackupCloud.isConfigured() ? R.drawable.ic_cloud_storage : R.drawable.ic_cloud_storage_error;
                MenuItemImpl item = (MenuItemImpl) menu.add(R.string.backup_and_restore);
                item.setIcon(iconId);
                item.setOnMenuItemClickListener(new BackupRestoreMenuListener(mainUI, 0));

                item = (MenuItemImpl) menu.add(R.string.restore_backup);
                item.setIcon(R.drawable.ic_restore);
                item.setOnMenuItemClickListener(new BackupRestoreMenuListener(mainUI, 1));

                // Group, id and order are all 0 here, and the items below added with (0, 0, 0,
                // title) also share id 0. Items are therefore told apart by the listener each one
                // carries, not by id.
                SubMenuBuilder subMenu = (SubMenuBuilder) menu.addSubMenu(
                        0,
                        0,
                        0,
                        mainUI.getString(R.string.article_operation_function)
                );
                subMenu.setIcon(R.drawable.ic_ctrl);
                subMenu.setHeaderTitle(R.string.article_operation_function);
                // Find-and-replace and the "Clear Backslash R" item share
                // EditorFindAndClearMenuListener, with codes 0 and 1.
                item = (MenuItemImpl) subMenu.add(R.string.find_and_replace);
                item.setIcon(R.drawable.ic_search);
                item.setOnMenuItemClickListener(new EditorFindAndClearMenuListener(0));
                item = (MenuItemImpl) subMenu.add(0, 0, 0, "复制标题");
                item.setIcon(R.drawable.ic_copy);
                // The same listener classes recur with different int codes;
                // MainOverflowMenuListener takes 1 here, 2 for the .txt export and 0 for PDF. The
                // code is the only thing that separates these items.
                item.setOnMenuItemClickListener(new MainOverflowMenuListener(mainUI, 1));
                item = (MenuItemImpl) subMenu.add(0, 0, 0, "复制正文");
                item.setIcon(R.drawable.ic_copy);
                item.setOnMenuItemClickListener(new MainAboutMenuListener(mainUI, 1));

                SubMenuBuilder formatMenu = (SubMenuBuilder) menu
                        .addSubMenu(R.string.format_beautification);
                formatMenu.setIcon(R.drawable.ic_paint_roller);
                // The formatting entries set no icon, unlike the items around them.
                MenuItem keepOneEmptyLineItem = formatMenu.add(R.string.keep_one_empty_line);
                keepOneEmptyLineItem.setOnMenuItemClickListener(new KeepOneEmptyLineMenuListener());
                MenuItem clearEmptyLineItem = formatMenu.add(R.string.clear_empty_line);
                clearEmptyLineItem.setOnMenuItemClickListener(new ClearEmptyLineMenuListener());
                formatMenu.add(0, 0, 0, "Clear Backslash R").setOnMenuItemClickListener(new EditorFindAndClearMenuListener(1));

                SubMenuBuilder exportMenu = (SubMenuBuilder) menu.addSubMenu(0, 0, 0, mainUI.getString(R.string.super_export));
                exportMenu.setIcon(R.drawable.ic_super_export);
                item = (MenuItemImpl) exportMenu.add(0, 0, 0, "导出为 .txt");
                item.setIcon(R.drawable.ic_document);
                item.setOnMenuItemClickListener(new MainOverflowMenuListener(mainUI, 2));
                item = (MenuItemImpl) exportMenu.add(0, 0, 0, "导出为 .md");
                item.setIcon(R.drawable.ic_markdown);
                item.setOnMenuItemClickListener(new MainAboutMenuListener(mainUI, 2));
                item = (MenuItemImpl) exportMenu.add(0, 0, 0, "导出为图片");
                item.setIcon(R.drawable.ic_image);
                item.setOnMenuItemClickListener(new MainLocaleMenuListener(mainUI, 0));
                final MenuItemImpl pdfItem = (MenuItemImpl) exportMenu.add(0, 0, 0, "导出为 PDF");
                pdfItem.setIcon(R.drawable.ic_pdf);
                pdfItem.setOnMenuItemClickListener(new MainOverflowMenuListener(mainUI, 0));

                // These two entries are added to the top-level menu, after the submenus, so they
                // appear below them.
                item = (MenuItemImpl) menu.add(R.string.ijiaodui);
                item.setIcon(R.drawable.ic_review);
                item.setOnMenuItemClickListener(new MainAboutMenuListener(mainUI, 0));

                item = (MenuItemImpl) menu.add(R.string.recently_edited_articles);
                item.setIcon(R.drawable.ic_clock);
                item.setOnMenuItemClickListener(new ToolbarMenuListener(mainUI, 0));

                popup.show();
                break;
            }
            case 6: {
                PreviewUI previewUI = ((PreviewUI) target);
                Intrinsics.checkNotNullParameter(previewUI, "this$0");
                // Closes the preview screen and returns to the activity beneath it in the back
                // stack.
                previewUI.finish();
                break;
            }
            case 7: {
                BuyUI buyUI = ((BuyUI) target);
                Intrinsics.checkNotNullParameter(buyUI, "this$0");
                // Closes the purchase screen in the same way.
                buyUI.finish();
                break;
            }
            case 8: {
                MyWebDAVUI myWebDAVUI = ((MyWebDAVUI) target);
                Intrinsics.checkNotNullParameter(myWebDAVUI, "this$0");
                WebDavSettingsViewModel viewModel = (WebDavSettingsViewModel) myWebDAVUI.viewModel.getValue();
                // getClass throws NullPointerException on a null view model, which stops the
                // handler before anything is launched.
                viewModel.getClass();
                // Runs the link check on the view model's scope with the IO dispatcher. It
                // therefore runs off the main thread and is cancelled when the view model is
                // cleared; onClick returns without waiting for it.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        Dispatchers.getIO(),
                        CoroutineStart.DEFAULT,
                        new WebDAVLinkCheckByUserCoroutine(viewModel, null)
                );
                break;
            }
            case 9: {
                // The EditText is read from the ref's element at click time, so whatever field the
                // ref holds when clicked is the one cleared.
                ObjectRef etSearch = (ObjectRef) target;
                Intrinsics.checkNotNullParameter(etSearch, "$etSearch");
                ((EditText) etSearch.element).setText("");
                break;
            }
            default: {
                // Reports the switch's current state without changing it, unlike case 0, which
                // flips a SwitcherX.
                SwitchItemView switchItem = ((SwitchItemView) target);
                Intrinsics.checkNotNullParameter(switchItem, "this$0");
                // Passes the switch's checked state to the check listener. A null onCheckListener throws.
                switchItem.onCheckListener.invoke(switchItem.switcher.getChecked());
            }
        }
    }
}
