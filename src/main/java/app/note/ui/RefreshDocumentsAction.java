/*
 * A zero-argument callback that launches DocumentPullJob for the fragment on the main dispatcher
 * and returns Unit at once, without waiting for the job to finish.
 */
package app.note.ui;

import coroutine.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshDocumentsAction extends Lambda<Object> implements Function0<Object> {
    public final DocumentFragment fragment;

    public RefreshDocumentsAction(DocumentFragment documentFragment) {
        super(0);
        this.fragment = documentFragment;
    }

    @Override // Function0<Object>
    public final Object invoke() {
        CoroutineHelper.launchMain(new DocumentPullJob(this.fragment, null));
        return Unit.INSTANCE;
    }
}
