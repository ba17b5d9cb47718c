package qb;

/** kotlin.jvm.functions.Function2, as the decompiled classes implement it raw. */
public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
