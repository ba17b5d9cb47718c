package lambdas;

/** kotlin.jvm.internal.Lambda, as the licence page's span lambdas extend it raw. */
public abstract class Lambda extends kotlin.jvm.internal.Lambda<Object> {
    public Lambda(int arity) {
        super(arity);
    }
}
