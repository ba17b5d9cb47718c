/*
 * Holds one of four menu actions, chosen by variant. Variant 0 inserts an empty Markdown image
 * link and moves the cursor between its parentheses. Variants 1 and 2 insert level-one and
 * level-six heading markers at the cursor. Any other variant switches the SettingsUI screen to
 * Simplified Chinese. Every branch returns false, so the click is not consumed.
 */
package app.note.ui;

import android.view.MenuItem;
import android.widget.TextView;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.evlato.note.ui.settings.SettingsUI;
import com.evlato.note.widget.noteview.NoteView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class EditorMarkdownMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which of the merged menu actions this listener runs
    public final int variant;
    /**
     * Must be an EditFragment for variants 0 to 2 and a SettingsUI for any other variant; a
     * mismatch throws a ClassCastException.
     */
    public final Object target;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                EditFragment editFragment = (EditFragment) obj;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView textView = editFragment.noteView;
                if (textView != null) {
                    // Inserts the five characters "![]()" at the selection start, which needs a
                    // cursor in the view.
                    textView.getEditableText().insert(textView.getSelectionStart(), "![]()");
                    NoteView textView2 = editFragment.noteView;
                    if (textView2 != null) {
                        // Place the cursor inside the parentheses of the inserted image link
                        textView2.setSelection(textView2.getSelectionStart() - 1);
                        return false;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;

            case 1:
                EditFragment editFragment2 = (EditFragment) obj;
                Intrinsics.checkNotNullParameter(editFragment2, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView textView3 = editFragment2.noteView;
                if (textView3 != null) {
                    // Inserts at the cursor without adding a line break, so the marker only starts
                    // a heading when the cursor is at the start of a line.
                    textView3.getEditableText().insert(textView3.getSelectionStart(), "# ");
                    return false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }

            case 2:
                EditFragment editFragment3 = (EditFragment) obj;
                Intrinsics.checkNotNullParameter(editFragment3, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView textView4 = editFragment3.noteView;
                if (textView4 != null) {
                    // The same as the heading above, but with six hash marks.
                    textView4.getEditableText().insert(textView4.getSelectionStart(), "###### ");
                    return false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }

            // Every variant above 2 lands here. It is the counterpart of EditorCodeMenuListener's
            // default, which picks English.
            default:
                LocalizationActivity settingsUI = (SettingsUI) obj;
                Intrinsics.checkNotNullParameter(settingsUI, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                Locale locale = Locale.SIMPLIFIED_CHINESE;
                Intrinsics.checkNotNullExpressionValue(locale, "SIMPLIFIED_CHINESE");
                settingsUI.setLanguage(locale);
                return false;
        }
    }

    public EditorMarkdownMenuListener(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }
}
