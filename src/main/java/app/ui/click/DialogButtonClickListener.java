/*
 * Runs one of three click actions chosen by kind. Kind 0 asks whether to withdraw consent, and
 * kind 1 opens an input dialog for the body font size. Any other kind deletes the custom font
 * file, clears its setting and offers a restart.
 */
package app.ui.click;

import files.FontFileUtils;

import android.view.View;

import app.ui.helpers.UiHelpers;

import com.evlato.note.App;
import com.evlato.note.R;

import app.settingsclick.FontSizeSubmitAction;
import app.util.AppSettings;
import app.util.ToastUtils;
import wallpaper.RelaunchAppListener;

import kotlin.jvm.internal.Intrinsics;

import poptip.MessageDialog;

/** Click actions picked by kind: revoking consent, entering the font size, deleting the custom font. */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;

    public DialogButtonClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.title = "取消授权";
            messageDialog.refresh();
            messageDialog.message = "取消同意软件使用条例和隐私政策吗？";
            messageDialog.refresh();
            // Confirming runs DialogActionListener with kind 0, which writes app_agree as false
            // and then relaunches the app.
            messageDialog.setOkButton(R.string.confirm, new DialogActionListener(0));
            messageDialog.setNegativeButton(R.string.cancel);
            messageDialog.show();
        } else if (kind == 1) {
            // The input starts filled with the current value of bodyFontSizeLiveData, and
            // FontSizeSubmitAction.instance receives the entered text.
            UiHelpers.showInputDialog("输入字体大小", "范围 7 - 42，默认 15",
                    String.valueOf(AppSettings.bodyFontSizeLiveData.getValue()), 2,
                    FontSizeSubmitAction.instance, 48);
        } else {
            String storedFont = App.AppAccess.getMmkv().decodeString("diy_font");
            String str = "";
            // A missing key counts as an empty name, and an empty name skips the file deletion.
            if (storedFont != null) {
                str = storedFont;
            }
            if (!Intrinsics.areEqual(str, "")) {
                FontFileUtils.delete(str);
            }
            // The setting is cleared even when no file was deleted, so this branch always leaves
            // the stored name empty.
            App.AppAccess.getMmkv().encode("diy_font", "");
            ToastUtils.show("删除字体文件成功，将在重新启动软件后生效");
            MessageDialog messageDialog2 = new MessageDialog();
            messageDialog2.title = "重新启动";
            messageDialog2.refresh();
            messageDialog2.message = "是否重新启动软件？";
            messageDialog2.refresh();
            // Confirm hands the restart choice to RelaunchAppListener.
            messageDialog2.setOkButton(R.string.confirm, new RelaunchAppListener());
            messageDialog2.setNegativeButton(R.string.cancel);
            messageDialog2.show();
        }
    }
}
