/*
 * Invoked with the adapter and its RecyclerView, of which only the adapter is used. It gives every
 * handler the same adapter, and the ones that need it also get the DocumentFragment, so all of
 * them act on one shared list.
 */
package app.note.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evlato.note.R;

import java.lang.reflect.Modifier;
import java.util.Map;

import com.drake.brv.BindingAdapter;
import com.drake.brv.animation.AlphaItemAnimation;
import app.article.Article;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Adapter setup for the article list. It registers the Article view type, then wires the bind,
 * click, item-changed, selection, drag and animation handlers.
 */
public final class ArticleListSetup extends Lambda<Unit> implements Function2<BindingAdapter, RecyclerView, Unit> {
    public final DocumentFragment fragment;

    public ArticleListSetup(DocumentFragment ui) {
        super(2);
        fragment = ui;
    }

    @Override
    public final Unit invoke(BindingAdapter setup, RecyclerView it) {
        BindingAdapter dslAdapter = setup;

        // Interface types are registered apart from concrete classes
        if (Modifier.isInterface(Article.class.getModifiers())) {
            dslAdapter.addInterfaceType(Article.class, ArticleViewTypeResolver.INSTANCE);
        } else {
            // The same resolver is stored either way; only the registry differs, the raw type pool
            // map for concrete classes.
            Map typeMap = dslAdapter.typePool;
            typeMap.put(Article.class, ArticleViewTypeResolver.INSTANCE);
        }
        // These handlers are plain field assignments, so calling invoke again replaces the earlier
        // handlers instead of adding to them.
        dslAdapter.onBind = new ArticleItemBinder(dslAdapter, fragment);
        // Clicks are reported only for child views whose id is R.id.item.
        dslAdapter.onClick(new int[]{R.id.item}, new ArticleItemClickHandler(dslAdapter, fragment));
        dslAdapter.onToggle = new ItemChangedHandler(dslAdapter);
        dslAdapter.onChecked = new ArticleSelectionHandler(dslAdapter, fragment);
        // The touch helper's callback is built on this same adapter, so drags act on the list this
        // setup configures.
        dslAdapter.setItemTouchHelper(new ItemTouchHelper(new ArticleDragCallback(dslAdapter)));
        dslAdapter.itemAnimation = new AlphaItemAnimation();
        return Unit.INSTANCE;
    }
}
