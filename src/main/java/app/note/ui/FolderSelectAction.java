package app.note.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FolderSelectAction extends Lambda<Object> implements Function0<Object> {
    public final DocumentFragment viewModel;
    public final g7.e_2.a_2 data;

    public FolderSelectAction(DocumentFragment documentFragment, g7.e_2.a_2 holder) {
        super(0);
        this.viewModel = documentFragment;
        this.data = holder;
    }

    @Override
    public final Object invoke() {
        // Passes the holder's v() value to insertArticleAt on this fragment.
        DocumentFragment.insertArticleAt(this.viewModel, this.data.v());
        return Unit.INSTANCE;
    }
}
