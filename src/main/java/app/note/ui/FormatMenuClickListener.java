/*
 * Handles one formatting menu item of the note editor, chosen by mode. Mode 0 inserts an HTML
 * audio block and places the cursor between the quotes of its empty src attribute, mode 1 inserts
 * a "#### " heading marker, and any other mode wraps the selection in "~~". Every completed branch
 * returns false, leaving the click unconsumed.
 */
package app.note.ui;

import android.text.Editable;
import android.view.MenuItem;
import android.widget.TextView;

import com.evlato.note.widget.noteview.NoteView;

import kotlin.jvm.internal.Intrinsics;

public final class FormatMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final EditFragment editFragment;
    public final int mode;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (mode) {
            case 0: {
                EditFragment fragment = this.editFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView tv = fragment.noteView;
                if (tv != null) {
                    Editable editable = tv.getEditableText();
                    TextView tv2 = fragment.noteView;
                    if (tv2 != null) {
                        // The snippet goes in at the selection start. When the cursor was
                        // collapsed there, it ends up just after the inserted text.
                        editable.insert(tv2.getSelectionStart(), "<audio id=\"audio\" controls=\"\" preload=\"none\" style=\"width:100%\">\n    <source id=\"mp3\" src=\"\">\n</audio>");
                        NoteView nv = fragment.noteView;
                        if (nv != null) {
                            // Put the cursor inside the empty src attribute
                            nv.setSelection(nv.getSelectionStart() - 11);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("noteView");
                            throw null;
                        }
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

            case 1: {
                EditFragment fragment = this.editFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(menuItem, "it");
                TextView tv3 = fragment.noteView;
                if (tv3 != null) {
                    Editable editable = tv3.getEditableText();
                    TextView tv4 = fragment.noteView;
                    if (tv4 != null) {
                        // Inserted at the cursor, not at the line start. "ab|" becomes "ab#### ".
                        editable.insert(tv4.getSelectionStart(), "#### ");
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
                    noteView2.wrapSelection("~~");
                    return false;
                } else
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
            }
        }
        // Reached only after throwUninitializedPropertyAccessException, which always throws, so
        // this never runs.
        throw null;
    }

    public FormatMenuClickListener(EditFragment editFragment, int mode) {
        this.mode = mode;
        this.editFragment = editFragment;
    }
}
