/*
 * Publishes every vertical scroll offset of the observed view to the editor's ScrollViewModel; the
 * horizontal and old offsets are ignored.
 */
package app.note.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NoteScrollListener implements View.OnScrollChangeListener {
    public final EditFragment editor;

    public NoteScrollListener(EditFragment editFragment) {
        this.editor = editFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // scrollViewModelLazy resolves the view model on first use, so the first scroll event may
        // be what creates it.
        EditFragment editFragment = this.editor;

        Intrinsics.checkNotNullParameter(editFragment, "this$0");

        ((ScrollViewModel) editFragment.scrollViewModelLazy.getValue()).scrollYMutable.setValue(scrollY);
    }
}
