package app.note.ui;

import androidx.lifecycle.Observer;

import coroutine.CoroutineHelper;

/** A change of the selected article id starts a fresh refresh of the document list; the Observer role of ObserverDispatcher (kind 0). */
public final class DocumentRefreshObserver implements Observer {
    public final int kind;
    public final DocumentFragment target;

    public DocumentRefreshObserver(DocumentFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        CoroutineHelper.launchMain(new DocumentRefreshCoroutine(this.target, null));
    }
}
