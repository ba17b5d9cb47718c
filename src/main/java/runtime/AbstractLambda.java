package runtime;

/** kotlin.jvm.internal.Lambda. */
public abstract class AbstractLambda extends kotlin.jvm.internal.Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
