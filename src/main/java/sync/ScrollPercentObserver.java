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
        int scrollY = ((Integer) value).intValue();
        if (scrollY > owner.toolbarHeight)
            owner.titleLayout.setVisibility(View.GONE);
        else
            owner.titleLayout.setVisibility(View.VISIBLE);
        owner.titleLayout.setTranslationY(-(float) Math.min(scrollY, owner.toolbarHeight));
        owner.getMainViewModel().editScrollProgress = (float) scrollY / (owner.noteView.getMeasuredHeight() - owner.scrollView.getMeasuredHeight());
    }
}
