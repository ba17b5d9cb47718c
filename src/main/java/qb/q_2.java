package qb;

/** kotlin.jvm.functions.Function3, as the decompiled classes implement it raw. */
public interface q_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
