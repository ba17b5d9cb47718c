package app.note.ui;

import app.article.Article;
import com.evlato.note.R;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Picks the row layout for each article. Folders use the folder layout and all others use
 * the plain article layout. The position argument does not affect the result.
 */
public final class ArticleViewTypeResolver extends Lambda implements Function2 {
    public static final ArticleViewTypeResolver INSTANCE = new ArticleViewTypeResolver();

    public ArticleViewTypeResolver() {
        super(2);
    }

    @Override
    public final Object invoke(Object article, Object position) {
        Article $this$addType = (Article) article;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter($this$addType, "$this$addType");
        boolean isFolder = $this$addType.folder;
        int layout;
        if (isFolder) {
            layout = R.layout.recycler_article_folder;
        } else {
            if (isFolder) {
                throw new NoWhenBranchMatchedException();
            }
            layout = R.layout.recycler_article;
        }
        return layout;
    }
}
