package com.drake.statelayout;

/**
 * Stand-in for StateConfig of com.drake:StateLayout (not served): emptyLayout is the global empty
 * layout that every StateLayout shows for its empty state.
 */
public final class StateConfig {

    public static int emptyLayout;

}
