package app.note.ui;

import coroutine.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Leaves multi-check mode first, then starts DocumentPullJob through launchMain.
 */
public final class ClearStateAction extends Lambda<Unit> implements Function0<Unit> {
    public final DocumentFragment viewModel;

    public ClearStateAction(DocumentFragment documentFragment) {
        super(0);
        viewModel = documentFragment;
    }

    @Override
    public final Unit invoke() {
        ((DocumentFragment) viewModel).setMultiCheckMode(false);
        CoroutineHelper.launchMain(new DocumentPullJob(viewModel, null));
        return Unit.INSTANCE;
    }
}
