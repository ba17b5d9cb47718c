package rb;

/** kotlin.jvm.internal.Lambda under the name the decompiled code uses. */
@SuppressWarnings("rawtypes")
public abstract class k_2 extends kotlin.jvm.internal.Lambda<Object> {

    public k_2(int arity) {
        super(arity);
    }

}
