/*
 * Handles one menu item of the note editor, with the action fixed by mode at construction. Mode 0
 * inserts a "> " quote marker at the cursor, mode 1 inserts a "### " heading marker, and any other
 * mode wraps the selection in "*" through NoteView. Every branch that completes returns false.
 */
package app.note.ui;

import android.text.Editable;
import android.view.MenuItem;
import android.widget.TextView;

import com.evlato.note.widget.noteview.NoteView;

import kotlin.jvm.internal.Intrinsics;

public final class EditMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final EditFragment editFragment;
    public final int mode;

    // MenuItem.OnMenuItemClick
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Only 0 and 1 have their own branches. Every other value, negative ones included, falls
        // to the default.
        switch (mode) {
            case 0: {
                EditFragment fragment = this.editFragment;
                // EditFragment.onViewCreated must have assigned noteView first; otherwise every branch throws.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView tv = fragment.noteView;
                if (tv != null) {
                    Editable editable = tv.getEditableText();
                    TextView tv2 = fragment.noteView;
                    if (tv2 != null) {
                        // The marker goes in at the selection start, not at the line start. With
                        // "abc|" the result is "abc> ", and a selected range is kept and shifted
                        // right rather than replaced.
                        editable.insert(tv2.getSelectionStart(), "> ");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noteView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
                // Returning false leaves the click unconsumed, so normal menu handling still runs.
                return false;
            }

            case 1: {
                EditFragment fragment = this.editFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView tv3 = fragment.noteView;
                if (tv3 != null) {
                    Editable editable = tv3.getEditableText();
                    TextView tv4 = fragment.noteView;
                    if (tv4 != null) {
                        editable.insert(tv4.getSelectionStart(), "### ");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noteView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
                return false;
            }

            default: {
                EditFragment fragment = this.editFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                NoteView noteView2 = fragment.noteView;
                if (noteView2 != null) {
                    noteView2.wrapSelection("*");
                    return false;
                } else
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
            }
        }
        // Reached only after throwUninitializedPropertyAccessException, which always throws
        // itself, so this statement never executes.
        throw null;
    }

    public EditMenuClickListener(EditFragment editFragment, int mode) {
        this.mode = mode;
        this.editFragment = editFragment;
    }
}
