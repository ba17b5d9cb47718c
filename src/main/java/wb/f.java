package wb;

/** kotlin.ranges.IntRange under the name the code uses. */
public final class f extends d_2 {
    public f(int first, int last) {
        super(first, last);
    }
}
