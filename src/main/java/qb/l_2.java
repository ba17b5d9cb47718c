package qb;

/** kotlin.jvm.functions.Function1; A is invoke. */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {

    default R A(P1 p1) { return invoke(p1); }

    @Override
    default R invoke(P1 p1) { return A(p1); }
}
