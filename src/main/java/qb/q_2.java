package qb;

/**
 * kotlin.jvm.functions.Function3, as the decompiled classes implement it raw. x is invoke: the
 * implementers override x, and callers call either name.
 */
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    Object x(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return x(p1, p2, p3);
    }

}
