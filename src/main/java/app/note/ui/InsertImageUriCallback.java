/*
 * Receives the Uri chosen through an activity-result launcher and, when one was picked, keeps
 * access to it and writes a markdown image reference into the editor at the cursor.
 */
package app.note.ui;

import android.content.Intent;
import android.net.Uri;

import com.evlato.note.widget.noteview.NoteView;
import kotlin.jvm.internal.Intrinsics;

public final class InsertImageUriCallback implements androidx.activity.result.ActivityResultCallback {
    public final EditFragment editor;

    public InsertImageUriCallback(EditFragment editFragment) {
        this.editor = editFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        EditFragment editFragment = this.editor;
        Uri uri = (Uri) obj;

        Intrinsics.checkNotNullParameter(editFragment, "this$0");

        // A null result means nothing was chosen, and the callback then does nothing.
        if (uri != null) {
            // Takes persistable read and write grants so access survives restarts; this throws
            // SecurityException if the provider offered no persistable grant.
            editFragment.requireActivity().getContentResolver().
                    takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            NoteView noteView = editFragment.noteView;
            if (noteView != null) {
                // Insert a markdown image reference at the cursor
                noteView.getEditableText().insert(
                        noteView.getSelectionStart(), "![](" + uri + ")");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            }
        }
    }
}
