package androidx.lifecycle;

/** Observer under the name the code uses: d = onChanged. */
public interface a0_2 extends Observer<Object> {
    void d(Object value);

    @Override
    default void onChanged(Object value) { d(value); }
}
