package app.note.ui;

import coroutine.CoroutineHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Starts DocumentFragmentTask2 through launchMain and holds only the fragment.
 */
public final class RefreshFoldersAction extends Lambda<Unit> implements Function0<Unit> {
    public final DocumentFragment viewModel;

    public RefreshFoldersAction(DocumentFragment documentFragment) {
        super(0);
        viewModel = documentFragment;
    }

    @Override
    public final Unit invoke() {
        CoroutineHelper.launchMain(new DocumentFragmentTask2(viewModel, null));
        return Unit.INSTANCE;
    }
}
