package app.settingsclick;

import android.view.View;

import com.evlato.note.R;

import poptip.MessageDialog;

public final class ComingSoonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Builds the same dialog on every click. refresh() follows each field write, and show() runs last.
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.title = messageDialog.getString(R.string.quick_input_bar);
        messageDialog.refresh();
        messageDialog.title = "敬请期待";
        messageDialog.refresh();
        messageDialog.message = "正在开发中";
        messageDialog.refresh();
        messageDialog.confirmText = messageDialog.getString(R.string.confirm);
        messageDialog.refresh();
        messageDialog.show();
    }
}
