package n7

/** StateLayout's Status under the name RecentUI uses. */
typealias LayoutState = b
