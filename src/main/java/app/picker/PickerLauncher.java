package app.picker;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.d_2;
import androidx.lifecycle.MutableLiveData;

/**
 * @param <I> Input
 * @param <O> Output
 */
public class PickerLauncher<I, O> {
    public final d_2<I> launcher;
    public MutableLiveData<O> result;

    public PickerLauncher(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        // The launcher is registered while the object is constructed, and every result it returns
        // goes through deliverResult.
        launcher = new d_2<>(caller.registerForActivityResult(contract, this::deliverResult));
    }

    /**
     * Sends the result to resultCallback when it is set, and to result otherwise. If both are
     * null, the else branch throws NullPointerException.
     */
    void deliverResult(O data) {
        if (resultCallback != null) {
            resultCallback.onActivityResult(data);
        } else {
            result.setValue(data);
        }
    }


    /**
     * While this is non-null, it takes precedence over result.
     */
    public ActivityResultCallback<O> resultCallback = null;

}
