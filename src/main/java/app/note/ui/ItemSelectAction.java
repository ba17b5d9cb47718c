package app.note.ui;

import adapter.BoundAdapter;

import core.UnitValue;
import functions.Producer;
import runtime.AbstractLambda;

public final class ItemSelectAction extends AbstractLambda implements Producer {
    public final DocumentFragment owner;
    public final BoundAdapter.Holder item;

    @Override
    public final Object invoke() {
        // The position is read when the action runs, not when it is built, so it follows the
        // holder if rows shift.
        DocumentFragment.insertArticleAt(owner, item.getModelPosition());
        return UnitValue.INSTANCE;
    }

    public ItemSelectAction(DocumentFragment owner, BoundAdapter.Holder item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }
}
