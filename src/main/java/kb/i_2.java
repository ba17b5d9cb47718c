package kb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda: j is invokeSuspend and g is create, under the names
 * the decompiled subclasses override.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Continuation<Object> {

    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Object j(Object result);

    public Continuation<Unit> g(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) g(value, completion);
    }

}
