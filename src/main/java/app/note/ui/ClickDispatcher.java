/*
 * Routes a click to one of four actions, picked by the kind fixed at construction. Kind 0 toggles
 * multi-select on the document list, 1 pastes into the note editor as plain text, and 2 opens the
 * markdown preview settings screen. Any other kind launches a purchase coroutine on the main
 * thread. The target must have the type its kind expects, because each branch casts it without
 * checking and a mismatch throws ClassCastException.
 */
package app.note.ui;

import app.ui.helpers.UiHelpers;
import com.drake.brv.utils.RecyclerUtilsKt;

import android.content.Intent;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.pro.StartBuyCoroutine;

import com.evlato.note.ui.preview.MarkdownPreviewSettingsUI;
import com.evlato.note.ui.preview.PreviewUI;
import com.evlato.note.ui.pro.ProUI;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the onClick branch; every value other than 0, 1 and 2 falls through to the purchase
     * branch.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DocumentFragment documentFragment = (DocumentFragment) this.target;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // Haptic feedback and keyboard hiding run before rvArticle is read, so they still
                // happen when that field is unset and the branch then throws.
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                UiHelpers.hideKeyboard(view);
                RecyclerView rvArticle = documentFragment.rvArticle;
                if (rvArticle == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("rvArticle");
                    throw null;
                }
                // The new mode is the inverse of the adapter's current toggle mode, so the
                // adapter, not the fragment, holds the state, and each tap flips between normal
                // and multi-select.
                documentFragment.setMultiCheckMode(!RecyclerUtilsKt.getBindingAdapter(rvArticle).getToggleMode());
                return;
            case 1:
                EditFragment editFragment = (EditFragment) this.target;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                com.evlato.note.widget.noteview.NoteView noteView = editFragment.noteView;
                if (noteView != null) {
                    // Sends the platform paste-as-plain-text menu action, so clipboard content is
                    // inserted without its formatting.
                    noteView.onTextContextMenuItem(android.R.id.pasteAsPlainText);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
            case 2:
                PreviewUI previewUI = (PreviewUI) this.target;
                Intrinsics.checkNotNullParameter(previewUI, "this$0");
                previewUI.startActivity(new Intent(previewUI, MarkdownPreviewSettingsUI.class));
                return;
            default:
                ProUI proUI = (ProUI) this.target;
                int defaultValue = ProUI.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(proUI, "this$0");
                // Passes the screen and a fixed price string to the purchase coroutine on the main
                // dispatcher.
                CoroutineHelper.launchMain(new StartBuyCoroutine(proUI, "￥7.00", null));
                return;
        }
    }
}
