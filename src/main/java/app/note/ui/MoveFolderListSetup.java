/*
 * Configuration callback for the folder RecyclerView in the move dialog. Given the list's
 * BindingAdapter, it sets an item animation, registers the folder row layout for Article items,
 * installs MoveFolderItemBinder to bind each row and attaches an ItemTouchHelper driven by
 * NoteHolder.
 */
package app.note.ui;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.article.Article;

import java.lang.reflect.Modifier;
import java.util.List;

public final class MoveFolderListSetup extends Lambda implements Function2 {
    public final List<String> movedArticleIds;
    public final Context context;
    public final MoveArticleDialog dialog;
    public final TextView titleView;
    public final RecyclerView folderList;

    @Override
    public final Object invoke(Object setup, Object view) {
        // The receiver is the adapter being configured and the second argument is its
        // RecyclerView; both must be non-null.
        BindingAdapter adapter = (BindingAdapter) setup;
        RecyclerView rv = (RecyclerView) view;

        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(rv, "it");

        adapter.setAnimation(4);
        // Interface item types are registered separately from class item types
        if (Modifier.isInterface(Article.class.getModifiers())) {
            adapter.addInterfaceType(Article.class, new FolderItemTypeBinder());
        } else {
            adapter.typePool.put(Article.class, new FolderItemTypeFallback());
        }
        // Binding receives the same moved ids, dialog, title view and list this setup was built
        // with.
        adapter.onBind = new MoveFolderItemBinder(movedArticleIds, context, dialog, titleView, folderList);
        adapter.setItemTouchHelper(new androidx.recyclerview.widget.ItemTouchHelper(new NoteHolder()));
        // The adapter is changed in place, and Unit is returned as Function2 requires.
        return Unit.INSTANCE;
    }

    public MoveFolderListSetup(List<String> list, Context context, MoveArticleDialog moveArticleDialog,
                           TextView textView, RecyclerView recyclerView) {
        super(2);
        this.movedArticleIds = list;
        this.context = context;
        this.dialog = moveArticleDialog;
        this.titleView = textView;
        this.folderList = recyclerView;
    }
}
