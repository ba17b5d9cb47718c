package qb;

/** kotlin.jvm.functions.Function3, as the decompiled classes implement it raw; x is invoke. */
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    default Object x(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

}
