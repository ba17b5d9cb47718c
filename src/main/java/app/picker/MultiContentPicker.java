/*
 * Picker using the OpenDocument contract: the input is an array of type strings and the result is
 * one Uri.
 */
package app.picker;

import android.net.Uri;

public final class MultiContentPicker extends PickerLauncher<String[], Uri> {
    public MultiContentPicker(androidx.activity.result.ActivityResultCaller caller) {
        super(caller, new androidx.activity.result.contract.ActivityResultContracts.OpenDocument());
    }
}
