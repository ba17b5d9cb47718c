/*
 * Registers an activity result contract with a caller at construction and routes each result to
 * resultCallback when it is set, otherwise to the result LiveData. Registration happens in the
 * constructor, so instances must be created while the caller still accepts registrations.
 */
package app.picker;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.MutableLiveData;

/**
 * @param <I> Input
 * @param <O> Output
 */
public class PickerLauncher<I, O> {
    public final ActivityResultLauncher<I> launcher;
    public MutableLiveData<O> result;

    public PickerLauncher(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, this::deliverResult);
    }

    /**
     * Runs for each result the registered contract delivers.
     */
    void deliverResult(O data) {
        if (resultCallback != null) {
            resultCallback.onActivityResult(data);
        } else {
            // With no callback set, result must already be assigned, because the field starts
            // null.
            result.setValue(data);
        }
    }


    /**
     * Read on each delivery, so it can be set or cleared any time after construction.
     */
    public ActivityResultCallback<O> resultCallback = null;

}
