package r9;

/** Row layout of an Article in the list: recycler_article, whatever the position (r9.ItemLayout). */
public final class InterfaceItemLayout extends r9.ItemLayout {
}
