package runtime;

/** kotlin.jvm.internal.Lambda under another name (= rb.k_2, which it extends). */
public abstract class Lambda extends rb.k_2 {

    public Lambda(int arity) {
        super(arity);
    }
}
