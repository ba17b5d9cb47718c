package function;

/**
 * kotlin.jvm.functions.Function2 over Object, so a raw implements beside SuspendLambda agrees on
 * kotlin.Function's argument.
 */
public interface TwoArgFunction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
