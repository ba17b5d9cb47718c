package kb;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda: j is invokeSuspend and g is create, under the names
 * the decompiled subclasses override.
 */
public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements ib.d_2<Object> {

    public i_2(int arity, ib.d_2 completion) {
        super(arity, completion);
    }

    public abstract Object j(Object result);

    public ib.d_2<Unit> g(Object value, ib.d_2<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) g(value, ib.d_2.of(completion));
    }

}
