package app.note.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderMoveAction extends Lambda<Object> implements Function0<Object> {
    public final DocumentFragment viewModel;
    public final g7.e_2.a_2 data;

    public FolderMoveAction(DocumentFragment documentFragment, g7.e_2.a_2 holder) {
        super(0);
        this.viewModel = documentFragment;
        this.data = holder;
    }

    @Override
    public final Object invoke() {
        // Passes the holder's v() value to removeArticleAt on this fragment.
        DocumentFragment.removeArticleAt(this.viewModel, this.data.v());
        return Unit.INSTANCE;
    }
}
