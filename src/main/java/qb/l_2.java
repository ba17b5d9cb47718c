package qb;

/** kotlin.jvm.functions.Function1, as the decompiled classes implement it raw; A is invoke. */
public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {

    default Object A(Object p1) {
        return invoke(p1);
    }

}
