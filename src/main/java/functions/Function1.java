package functions;

/** kotlin.jvm.functions.Function1, as the licence page's span lambdas implement it raw. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
