package com.drake.statelayout;

/**
 * Stand-in for Status of com.drake:StateLayout (not served): the state a StateLayout shows.
 */
public enum Status {
    EMPTY,
    CONTENT
}
