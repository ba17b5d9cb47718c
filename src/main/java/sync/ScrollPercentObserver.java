package sync;

import android.view.View;

import androidx.lifecycle.Observer;

import app.note.ui.EditFragment;

/**
 * The editor's scroll position: the title bar hides once the body has scrolled past the toolbar
 * height and slides up with it before, and the scroll progress (0..1) goes to MainViewModel.editScrollProgress
 * for the pager. The Observer role of app.notes.NoteScrollListener.
 */
public final class ScrollPercentObserver implements Observer {
    public final int kind;
    public final EditFragment owner;

    public ScrollPercentObserver(EditFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object value) {
        EditFragment this$0 = owner;
        int scrollY = ((Integer) value).intValue();
        if (scrollY > this$0.toolbarHeight)
            this$0.titleLayout.setVisibility(View.GONE);
        else
            this$0.titleLayout.setVisibility(View.VISIBLE);
        this$0.titleLayout.setTranslationY(-(float) Math.min(scrollY, this$0.toolbarHeight));
        this$0.getMainViewModel().editScrollProgress = (float) scrollY / (this$0.noteView.getMeasuredHeight() - this$0.scrollView.getMeasuredHeight());
    }
}
