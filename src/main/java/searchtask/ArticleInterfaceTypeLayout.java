package searchtask;

/** Row layout of an Article in the list: recycler_article, whatever the position (r9.ItemLayout). */
public final class ArticleInterfaceTypeLayout extends r9.ItemLayout {
}
