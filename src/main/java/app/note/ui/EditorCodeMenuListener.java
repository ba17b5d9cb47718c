/*
 * Holds one of four menu actions, chosen by variant. Variants 0 to 2 edit the EditFragment's note
 * view: they wrap the selection in a code fence, insert a level-two heading marker at the cursor,
 * or wrap the selection in bold markers. Any other variant switches the SettingsUI screen to
 * English. Each branch returns false, which leaves the menu click unconsumed.
 */
package app.note.ui;

import android.view.MenuItem;
import android.widget.TextView;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.note.widget.noteview.NoteView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class EditorCodeMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which of the merged menu actions this listener runs
    public final int variant;
    /**
     * Must be an EditFragment for variants 0 to 2 and a SettingsUI for any other variant; a
     * mismatch throws a ClassCastException when the item is clicked.
     */
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.variant) {
            case 0:
                EditFragment this$0 = (EditFragment) this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                NoteView noteView = this$0.noteView;
                if (noteView != null) {
                    // Wraps the current selection on both sides with the triple-backtick fence.
                    noteView.wrapSelection("```");
                    return false;
                }
                // noteView is late-initialised; a click before it is set throws
                // UninitializedPropertyAccessException.
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            case 1:
                EditFragment this$02 = (EditFragment) this.target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                TextView textView = this$02.noteView;
                if (textView != null) {
                    // Inserts at the selection start without replacing any selected text. This
                    // needs a cursor in the view, because getSelectionStart is -1 without one.
                    textView.getEditableText().insert(textView.getSelectionStart(), "## ");
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            case 2:
                EditFragment this$04 = (EditFragment) this.target;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                NoteView noteView2 = this$04.noteView;
                if (noteView2 != null) {
                    noteView2.wrapSelection("**");
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            default:
                // Every variant above 2 lands here. It is the counterpart of
                // EditorMarkdownMenuListener's default, which picks Simplified Chinese.
                LocalizationActivity this$05 = (SettingsUI) this.target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(item, "it");
                Locale locale = Locale.ENGLISH;
                Intrinsics.checkNotNullExpressionValue(locale, "ENGLISH");
                this$05.setLanguage(locale);
                return false;
        }
    }

    public EditorCodeMenuListener(Object obj, int variant) {
        this.variant = variant;
        this.target = obj;
    }

}
