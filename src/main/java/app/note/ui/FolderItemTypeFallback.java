/*
 * Same mapping as FolderItemTypeBinder, returning the folder row layout for any position;
 * MoveFolderListSetup uses it when Article is registered as a class type instead of an interface
 * type.
 */
package app.note.ui;

import com.evlato.note.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderItemTypeFallback extends Lambda implements Function2 {
    public FolderItemTypeFallback() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        ((Number) index).intValue();

        Intrinsics.checkNotNullParameter(receiver, "$this$null");

        return R.layout.recycler_article_folder;
    }
}
