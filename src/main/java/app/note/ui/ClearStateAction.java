/*
 * Turns off multi-select mode on the fragment, then launches a DocumentPullJob for it through
 * CoroutineHelper.launchMain.
 */
package app.note.ui;

import coroutine.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final DocumentFragment fragment;

    public ClearStateAction(DocumentFragment documentFragment) {
        super(0);
        fragment = documentFragment;
    }

    @Override
    public final Unit invoke() {
        // Multi-select is switched off before the job is launched, in this order.
        fragment.setMultiCheckMode(false);
        CoroutineHelper.launchMain(new DocumentPullJob(fragment, null));
        return Unit.INSTANCE;
    }
}
