package functions;

/**
 * kotlin.jvm.functions.Function1 over Object, for the toggle listeners SwitchItemView takes in an overload of their
 * own: a Function1<Object, Object> parameter would have the same erasure as its Function1<? super Boolean, Unit> one.
 */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
