/*
 * Touch listener that, on every touch, lets the note view's ancestors keep intercepting touch
 * events, then returns false so the view still handles the event itself.
 */
package app.note.ui;

import android.view.MotionEvent;
import android.view.View;

import com.evlato.note.widget.noteview.NoteView;
import kotlin.jvm.internal.Intrinsics;

public final class NoteTouchInterceptListener implements View.OnTouchListener {
    public final EditFragment editor;

    public NoteTouchInterceptListener(EditFragment editFragment) {
        this.editor = editFragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        EditFragment editFragment = this.editor;

        Intrinsics.checkNotNullParameter(editFragment, "this$0");

        // Throws if noteView has not been set by the time the first touch arrives.
        NoteView noteView = editFragment.noteView;
        if (noteView != null) {
            // Let the parent keep intercepting touch events
            noteView.getParent().requestDisallowInterceptTouchEvent(false);
            // Returning false leaves the event unconsumed, so the view's own touch handling runs
            // after this listener.
            return false;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noteView");
        throw null;
    }
}
