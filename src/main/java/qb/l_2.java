package qb;

/** kotlin.jvm.functions.Function1, as the decompiled classes implement it raw. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
