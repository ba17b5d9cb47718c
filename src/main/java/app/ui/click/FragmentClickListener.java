/*
 * Runs one of nine click actions chosen by kind, each casting owner to the screen type it expects;
 * the last case, for any other kind, takes a plain Context. The actions start other activities,
 * confirm a WebDAV backup or a Pro activation through MessageDialog, load a font-weight test page
 * into the shared Markdown viewer before opening the preview, pick a font file, or finish the
 * current screen.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.ui.helpers.UiHelpers;

import app.backuprestore.BackupRestoreViewModel;
import app.backuprestore.BackupDialogListener;
import app.backuprestore.WebDavBackupCloud;
import app.note.ui.DocumentFragment;
import callback.FontPickCallback;
import app.picker.PickerLauncher;
import dialog.OwnerDialogClickListener;
import app.util.ToastUtils;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.about.AboutUI;
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI;
import com.evlato.note.ui.law.OpenSourceLicenseUI;
import com.evlato.note.ui.preview.MarkdownPreviewSettingsUI;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.pro.BuyUI;
import com.evlato.note.ui.pro.ProUI;
import com.evlato.note.ui.search.SearchUI;
import com.evlato.note.ui.theme.EditorFontUI;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

/** Click actions of several screens, picked by kind; owner is the screen or context the action works on. */
public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Selects the switch case; if owner's type doesn't match the kind, the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;

    public FragmentClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AboutUI aboutUI = (AboutUI) owner;
                Intrinsics.checkNotNullParameter(aboutUI, "this$0");
                // Kind 0 opens OpenSourceLicenseUI from the about screen.
                aboutUI.startActivity(new Intent(aboutUI, OpenSourceLicenseUI.class));
                return;
            case 1:
                BackupAndRestoreUI backupAndRestoreUI = (BackupAndRestoreUI) owner;
                Intrinsics.checkNotNullParameter(backupAndRestoreUI, "this$0");
                BackupRestoreViewModel backupAndRestoreViewModel =
                        (BackupRestoreViewModel) backupAndRestoreUI.viewModel.getValue();
                // getClass() makes a null view model fail here, before the WebDAV check.
                backupAndRestoreViewModel.getClass();
                App.AppAccess.getWebDAVCloud();
                // When WebDAV isn't configured, the click ends with a toast and no dialog.
                if (!WebDavBackupCloud.isConfigured()) {
                    ToastUtils.show("请先配置 WebDAV");
                    return;
                }
                MessageDialog messageDialog = new MessageDialog();
                messageDialog.title = backupAndRestoreUI.getString(R.string.backup_to_webdav);
                messageDialog.refresh();
                messageDialog.message = "确定要备份到 WebDAV SaltNote/Backups 吗？";
                messageDialog.refresh();
                // The confirm and cancel labels come from the screen's strings, and confirming
                // hands off to a new BackupDialogListener.
                messageDialog.setOkButton(backupAndRestoreUI.getString(R.string.confirm),
                        new BackupDialogListener());
                messageDialog.cancelText = backupAndRestoreUI.getString(R.string.cancel);
                messageDialog.refresh();
                messageDialog.show();
                return;
            case 2:
                DocumentFragment documentFragment = (DocumentFragment) owner;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // The intent is built from requireContext(), which needs the fragment to be
                // attached.
                Intent intent = new Intent(documentFragment.requireContext(), SearchUI.class);
                documentFragment.startActivity(intent);
                return;
            case 3:
                MarkdownPreviewSettingsUI markdownPreviewSettingsUI = (MarkdownPreviewSettingsUI) owner;
                Intrinsics.checkNotNullParameter(markdownPreviewSettingsUI, "this$0");
                // The test page is loaded into the viewer shared through App.AppAccess before
                // PreviewUI starts, and the viewer stays hidden meanwhile. handlePreloadMarkdown
                // runs only after the activity start and the transition have been requested.
                App.AppAccess.getEasyMarkViewer().preloadMarkdown(
                        "\n# 字体字重渲染测试\n\n> 如果字体支持完善，那么将会看到字体逐渐变粗。部分字体（不支持、不完善或被精简）会出现连续多个字重等级表现的粗细一致，也会有中文字符和英文字符的字重表现不一致的情况。\n\n<span style=\"font-weight: 100\">字重淡体 100 Thin</span>\n<span style=\"font-weight: 200\">字重特细 200 Extra-Light</span>\n<span style=\"font-weight: 300\">字重细体 300 Light</span>\n<span style=\"font-weight: 400\">字重次细 400 Demi-Light</span>\n<span style=\"font-weight: 500\">字重标准 500 Regular</span>\n<span style=\"font-weight: 600\">字重次粗 600 Demi-Bold</span>\n<span style=\"font-weight: 700\">字重粗体 700 Bold</span>\n<span style=\"font-weight: 800\">字重特粗 800 Extra-Bold</span>\n<span style=\"font-weight: 900\">字重浓体 900 Black Heavy</span>\n<span style=\"font-weight: 950\">字重特浓 950 Extra-Black</span>\n\n## 参考图\n\n![](file:///android_asset/img/font_weight_render_test.webp)\n");
                App.AppAccess.getEasyMarkViewer().setVisibility(View.GONE);
                Intent previewIntent = new Intent(markdownPreviewSettingsUI, PreviewUI.class);
                markdownPreviewSettingsUI.startActivity(previewIntent);
                // On API 26 and up the fragment open animations are used; older versions get none.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    markdownPreviewSettingsUI.overridePendingTransition(
                            R.anim.fragment_open_enter, R.anim.fragment_open_exit);
                } else {
                    // Passing 0, 0 turns both the enter and the exit animation off.
                    markdownPreviewSettingsUI.overridePendingTransition(0, 0);
                }
                App.AppAccess.getEasyMarkViewer().handlePreloadMarkdown();
                return;
            case 4:
                BuyUI buyUI = (BuyUI) owner;
                int buyZero = BuyUI.ZERO;
                Intrinsics.checkNotNullParameter(buyUI, "this$0");
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.title = "感谢支持";
                messageDialog2.refresh();
                messageDialog2.message = "感谢购买椒盐笔记 Pro 永久版，是否立刻激活？";
                messageDialog2.refresh();
                messageDialog2.setOkButton(R.string.confirm,
                        new OwnerDialogClickListener(buyUI, 5));
                messageDialog2.setNegativeButton(R.string.cancel);
                messageDialog2.show();
                return;
            case 5:
                ProUI proUI = (ProUI) owner;
                int proDefaultValue = ProUI.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(proUI, "this$0");
                // Kind 5 leads from ProUI to EditorFontUI.
                proUI.startActivity(new Intent(proUI, EditorFontUI.class));
                return;
            case 6:
                SearchUI searchUI = (SearchUI) owner;
                Intrinsics.checkNotNullParameter(searchUI, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden from the clicked view before the search screen finishes.
                UiHelpers.hideKeyboard(view);
                searchUI.finish();
                return;
            case 7:
                EditorFontUI editorFontUI = (EditorFontUI) owner;
                Intrinsics.checkNotNullParameter(editorFontUI, "this$0");
                ToastUtils.show("选择 .ttf / .otf 字体文件");
                PickerLauncher pickerLauncher = editorFontUI.fontHelper;
                String[] strArr = {"*/*"};
                FontPickCallback fontPickCallback = new FontPickCallback(editorFontUI, 1);
                pickerLauncher.getClass();
                // Arrays.copyOf gives a fresh one-element array holding the MIME type for launch.
                Object[] mimeTypes = Arrays.copyOf(strArr, 1);
                // The callback is stored before launch, so the picker's result reaches this
                // FontPickCallback with kind 1.
                pickerLauncher.resultCallback = fontPickCallback;
                pickerLauncher.launcher.launch(mimeTypes);
                return;
            default:
                Context context = (Context) owner;
                Intrinsics.checkNotNullParameter(context, "$context");
                // A Context that isn't an Activity leaves the click with no effect.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                    return;
                }
                return;
        }
    }
}
