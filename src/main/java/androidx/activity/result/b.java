package androidx.activity.result;

/** ActivityResultCallback under the name the code uses: a = onActivityResult. */
public interface b<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    default void onActivityResult(O result) { a(result); }
}
