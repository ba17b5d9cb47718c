package wb;

/** kotlin.ranges.IntProgression as the code reads it: a = first, b = last. */
public class d_2 {
    public final int a;
    public final int b;

    public d_2(int first, int last) {
        this.a = first;
        this.b = last;
    }
}
