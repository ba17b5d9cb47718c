package androidx.activity.result;

/** ActivityResultCallback under the name the pickers' callbacks implement: a = onActivityResult. */
public interface b<O> extends ActivityResultCallback<O> {

    void a(O o);

    @Override
    default void onActivityResult(O o) {
        a(o);
    }
}
