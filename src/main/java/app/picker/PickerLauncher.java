package app.picker;

import androidx.activity.result.d_2;
import androidx.lifecycle.z_2;

/**
 * @param <I> Input
 * @param <O> Output
 */
public class PickerLauncher<I, O> {
    public final d_2<I> launcher;
    public z_2<O> result;

    public PickerLauncher(androidx.activity.result.c_2 caller, e.a_2<I, O> contract) {
        // The launcher is registered while the object is constructed, and every result it returns
        // goes through deliverResult.
        launcher = caller.f(this::deliverResult, contract);
    }

    /**
     * Sends the result to resultCallback when it is set, and to result otherwise. If both are
     * null, the else branch throws NullPointerException.
     */
    void deliverResult(O data) {
        if (resultCallback != null) {
            resultCallback.a(data);
        } else {
            result.i(data);
        }
    }


    /**
     * While this is non-null, it takes precedence over result.
     */
    public androidx.activity.result.b<O> resultCallback = null;

}
