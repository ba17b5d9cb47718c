/*
 * Picker using the OpenDocumentTree contract: the input is an optional starting Uri and the result
 * is the chosen tree Uri.
 */
package app.picker;

import android.net.Uri;

public final class UriPicker extends PickerLauncher<Uri, Uri> {
    public UriPicker(androidx.activity.result.ActivityResultCaller caller) {
        super(caller, new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree());
    }
}
