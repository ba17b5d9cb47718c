package a1;

/**
 * Stand-in for StateConfig of com.drake:StateLayout (not served), under the name the code uses:
 * G is the global empty layout that every StateLayout shows for its empty state.
 */
public final class b {

    public static int G;

}
