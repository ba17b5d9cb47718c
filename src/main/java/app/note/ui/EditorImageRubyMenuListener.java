/*
 * Holds one of three EditFragment menu actions, chosen by variant. Variant 0 opens the hosting
 * MainUI's content picker filtered to images and routes its result to an InsertImageUriCallback
 * for this fragment. Variant 1 inserts an HTML ruby-annotation sample at the cursor. Any other
 * variant inserts a level-five heading marker. Every branch returns false.
 */
package app.note.ui;

import android.text.Editable;
import android.view.MenuItem;
import android.widget.TextView;

import com.evlato.note.ui.main.MainUI;

import kotlin.jvm.internal.Intrinsics;
import app.picker.PickerLauncher;

import java.util.Arrays;
import java.util.Objects;

public final class EditorImageRubyMenuListener implements MenuItem.OnMenuItemClickListener {
    // Selects which of the merged menu actions this listener runs
    public final int variant;
    /**
     * The fragment whose note view or hosting activity each branch acts on.
     */
    public final EditFragment editor;

    public EditorImageRubyMenuListener(EditFragment editor, int variant) {
        this.variant = variant;
        this.editor = editor;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        switch (this.variant) {
            case 0:
                EditFragment this$0 = this.editor;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                // The hosting activity must be a MainUI, otherwise this cast throws.
                PickerLauncher imagePicker = ((MainUI) this$0.requireActivity()).multiContentPicker;
                String[] strArr = {"image/*"};
                InsertImageUriCallback result = new InsertImageUriCallback(this$0);
                Objects.requireNonNull(imagePicker);
                // Passes a one-element copy of the MIME filter array as the launch input.
                Object[] args = Arrays.copyOf(strArr, 1);
                // The callback is set before launch so that the picker's result goes to this
                // fragment's callback. Whatever callback was stored before is replaced.
                imagePicker.resultCallback = result;
                imagePicker.launcher.launch(args);
                return false;
            case 1:
                EditFragment this$02 = this.editor;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                TextView textView = this$02.noteView;
                // The property name reported by the exception when noteView is unset.
                String str = "noteView";
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str);
                    throw null;
                }
                Editable editableText = textView.getEditableText();
                TextView textView2 = this$02.noteView;
                if (textView2 != null) {
                    // Inserts a multi-line ruby block at the selection start; the note view is
                    // looked up again and null-checked before use.
                    editableText.insert(textView2.getSelectionStart(), "\n<ruby>\n汉<rp>(</rp><rt>hàn</rt><rp>)</rp>\n字<rp>(</rp><rt>zì</rt><rp>)</rp>\n</ruby>\n");
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            // Every variant other than 0 and 1 takes this branch.
            default:
                EditFragment this$03 = this.editor;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(it, "it");
                TextView textView3 = this$03.noteView;
                String str2 = "noteView";
                if (textView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(str2);
                    throw null;
                }
                Editable editableText2 = textView3.getEditableText();
                TextView textView4 = this$03.noteView;
                if (textView4 != null) {
                    editableText2.insert(textView4.getSelectionStart(), "##### ");
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str2);
                throw null;
        }
    }
}
