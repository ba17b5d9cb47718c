package app.recycler;

import com.evlato.note.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Row layout of an Article in the list: recycler_article, whatever the position. */
public final class ArticleRowLayout extends Lambda<Integer> implements Function2<Object, Integer, Integer> {
    public ArticleRowLayout() {
        super(2);
    }

    @Override
    public final Integer invoke(Object obj, Integer num) {
        num.intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return Integer.valueOf(R.layout.recycler_article);
    }
}
