/*
 * Shows the articles held in the recycle bin as a list. onCreate inflates the layout and keeps the
 * state layout and the list in fields. It then sets up the adapter so that RecycleBinItemBinder
 * binds each Article row and a tap opens RecycleBinItemMenuAction. Last, it launches
 * LoadRecycleBinData through CoroutineHelper.launchMain.
 */
package com.evlato.note.ui.recyclebin;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.article.Article;

import app.backuprestore.ActionClickListener;

import com.drake.statelayout.StateLayout;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.note.ui.base.NoSwipeCallback;

import coroutine.CoroutineHelper;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.recycler.ArticleRowLayout;

public final class RecycleBinUI extends BaseUI {
    public RecyclerView recyclerView;

    public StateLayout stateLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_recycle_bin);
        TextView tvEmpty = findViewById(R.id.tvEmpty);
        View stateLayoutView = findViewById(R.id.stateLayout);
        // Throws at once if the layout has no stateLayout, so a missing view fails here rather
        // than when it is first used.
        Intrinsics.checkNotNullExpressionValue(stateLayoutView, "findViewById(R.id.stateLayout)");
        this.stateLayout = (StateLayout) stateLayoutView;
        View articleListView = findViewById(R.id.rvArticle);
        Intrinsics.checkNotNullExpressionValue(articleListView, "findViewById(R.id.rvArticle)");
        RecyclerView rvArticle = (RecyclerView) articleListView;
        this.recyclerView = rvArticle;
        RecyclerUtilsKt.linear(rvArticle);
        // Configures the adapter of the article list
        final class RecycleBinListSetup extends Lambda implements Function2 {
            @Override
            public final Object invoke(Object o, Object o1) {
                com.drake.brv.BindingAdapter adapter = (com.drake.brv.BindingAdapter) o;
                RecyclerView view = (RecyclerView) o1;
                Intrinsics.checkNotNullParameter(adapter, "$this$setup");
                Intrinsics.checkNotNullParameter(view, "it");
                // Registers ArticleRowLayout for Article models. An interface type goes through
                // addInterfaceType and a concrete class goes straight into typePool; Article takes
                // the typePool branch unless it is an interface.
                if (Modifier.isInterface(Article.class.getModifiers())) {
                    adapter.addInterfaceType(Article.class, new ArticleRowLayout());
                } else {
                    adapter.typePool.put(Article.class, new ArticleRowLayout());
                }
                adapter.onBind = RecycleBinItemBinder.INSTANCE;
                // Only taps on the R.id.item view open the menu, and the action is built with this
                // activity.
                adapter.onClick(new int[]{R.id.item}, new RecycleBinItemMenuAction(RecycleBinUI.this));
                // Attaches an ItemTouchHelper built from a NoSwipeCallback to the list's adapter.
                adapter.setItemTouchHelper(new ItemTouchHelper(new NoSwipeCallback()));
                return Unit.INSTANCE;
            }

            public RecycleBinListSetup() {
                super(2);
            }
        }
        RecyclerUtilsKt.setup(rvArticle, new RecycleBinListSetup());
        // The empty-state text is tappable too, through an ActionClickListener built with this
        // activity.
        tvEmpty.setOnClickListener(new ActionClickListener(this, 5));
        // Loading starts only after the list and its adapter have been configured above.
        CoroutineHelper.launchMain(new LoadRecycleBinData(this, false, null));
    }
}
