/*
 * Opens the move-articles bottom sheet. It collects the articles' ids, wraps a MoveArticleDialog
 * binder in a CustomViewBottomDialog, sets the background from a color resource and shows the
 * sheet.
 */
package app.note.ui;

import android.content.Context;

import com.evlato.note.R;

import app.article.Article;
import kotlin.collections.CollectionsKt;
import androidx.core.content.ContextCompat;
import dialogs.CustomViewBottomDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoveArticleDialogs {
    public static final void show(String initFolderId, List<Article> articles,
                                  Context context, Function0 onDismiss) {
        // Only initFolderId is checked here; a null articles list fails at iterator() with
        // NullPointerException.
        Intrinsics.checkNotNullParameter(initFolderId, "initFolderId");

        // movedArticleIds receives each article's articleId in list order, so ids a and b give [a, b],
        // and no articles give an empty list.
        List movedArticleIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
        Iterator iterator = articles.iterator();
        while (iterator.hasNext()) {
            movedArticleIds.add(((Article) iterator.next()).articleId);
        }

        MoveArticleDialog dialog = new MoveArticleDialog(context, articles, onDismiss, (ArrayList) movedArticleIds, initFolderId);
        CustomViewBottomDialog bottomDialog = new CustomViewBottomDialog(dialog);
        bottomDialog.prepare();

        // Resolved for the given context and set after prepare but before show.
        bottomDialog.backgroundColor = ContextCompat.getColor(context, R.color.background);
        bottomDialog.show();
    }
}
