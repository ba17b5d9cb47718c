package lambdas;

/** kotlin.jvm.internal.Lambda. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda {

    public BaseLambda(int arity) {
        super(arity);
    }

}
