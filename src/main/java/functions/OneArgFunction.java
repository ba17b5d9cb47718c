package functions;

/** kotlin.jvm.functions.Function1. */
public interface OneArgFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
