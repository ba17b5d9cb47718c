package app.note.ui;

import app.util.Coroutines;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class RefreshDocumentsAction extends Lambda<Object> implements qb.a_2 {
    public final DocumentFragment fragment;

    public RefreshDocumentsAction(DocumentFragment documentFragment) {
        super(0);
        this.fragment = documentFragment;
    }

    /**
     * Each call starts a new task on the main thread. Repeated calls are not merged.
     */
    @Override // qb.a_2
    public final Object invoke() {
        Coroutines.launchMain(new DocumentFragmentTask2(this.fragment, null));
        return Unit.INSTANCE;
    }
}
