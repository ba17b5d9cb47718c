package recyclebin;

/** Row layout of an Article in the list: recycler_article, whatever the position (r9.ItemLayout). */
public final class ClassBinder extends r9.ItemLayout {
}
