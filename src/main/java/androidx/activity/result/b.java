package androidx.activity.result;

/** ActivityResultCallback under its R8 name; a is onActivityResult. */
public interface b<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) {
        a(result);
    }
}
