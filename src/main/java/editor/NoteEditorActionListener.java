package editor;

import android.view.KeyEvent;
import android.widget.TextView;

import com.evlato.note.widget.noteview.NoteView;

/**
 * The editor's IME action (the enter key of a keyboard that sends an action instead of a new
 * line): a line break replaces the selection, and the action is consumed.
 */
public final class NoteEditorActionListener implements TextView.OnEditorActionListener {
    public final NoteView noteView;

    public NoteEditorActionListener(NoteView noteView) {
        this.noteView = noteView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        NoteView noteView = this.noteView;
        int start = Math.max(noteView.getSelectionStart(), 0);
        int end = Math.max(noteView.getSelectionEnd(), 0);
        noteView.getEditableText().replace(Math.min(start, end), Math.max(start, end), "\n");
        return true;
    }
}
