package qb;

/** kotlin.jvm.functions.Function0, as the decompiled classes implement it raw. */
public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
