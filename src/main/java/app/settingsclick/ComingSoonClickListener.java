package app.settingsclick;

import android.view.View;

import com.evlato.note.R;

import poptip.n_2;

public final class ComingSoonClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Builds the same dialog on every click. J() follows each field write, and P() runs last.
        n_2 messageDialog = new n_2();
        messageDialog.E = messageDialog.p(R.string.quick_input_bar);
        messageDialog.J();
        messageDialog.E = "敬请期待";
        messageDialog.J();
        messageDialog.F = "正在开发中";
        messageDialog.J();
        messageDialog.G = messageDialog.p(R.string.confirm);
        messageDialog.J();
        messageDialog.P();
    }
}
