package app.note.ui;

import adapter.BoundAdapter;

import core.UnitValue;
import functions.Producer;
import runtime.AbstractLambda;

public final class ItemOpenAction extends AbstractLambda implements Producer {
    public final DocumentFragment owner;
    public final BoundAdapter.Holder item;

    @Override
    public final Object invoke() {
        // The position is read when the action runs, so rows that moved after binding are still
        // addressed correctly.
        DocumentFragment.removeArticleAt(owner, item.getModelPosition());
        return UnitValue.INSTANCE;
    }

    public ItemOpenAction(DocumentFragment owner, BoundAdapter.Holder item) {
        super(0);
        this.owner = owner;
        this.item = item;
    }
}
