package n7;

/**
 * Stand-in for Status of com.drake:StateLayout (not served), under the name the code uses. The
 * Kotlin names n7.LayoutState and state.StateType are aliases of it.
 */
public enum b {
    EMPTY,
    CONTENT
}
