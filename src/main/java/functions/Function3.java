package functions;

/** kotlin.jvm.functions.Function3, as the Pro dialog's content lambda implements it raw. */
public interface Function3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
