/*
 * Item-type callback that maps every Article item, whatever its position, to the folder row
 * layout; the index is unboxed but otherwise ignored, so a non-Number index throws.
 */
package app.note.ui;

import com.evlato.note.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FolderItemTypeBinder extends Lambda implements Function2 {
    public FolderItemTypeBinder() {
        super(2);
    }

    @Override
    public final Object invoke(Object receiver, Object index) {
        ((Number) index).intValue();

        Intrinsics.checkNotNullParameter(receiver, "$this$addInterfaceType");

        return R.layout.recycler_article_folder;
    }
}
