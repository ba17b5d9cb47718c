package app.note.ui;

/** Posted once the editor's views are restored: scrolls the body back to the shared progress (MainViewModel.editScrollProgress). */
public final class ScrollProgressRestore implements Runnable {
    public final EditFragment fragment;
    public final int kind;

    public ScrollProgressRestore(EditFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        float progress = fragment.getMainViewModel().editScrollProgress;
        fragment.scrollView.scrollTo(0, (int) (progress * (fragment.noteView.getMeasuredHeight() - fragment.scrollView.getMeasuredHeight())));
    }
}
