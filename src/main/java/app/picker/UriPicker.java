package app.picker;

import android.net.Uri;

/**
 * Takes a Uri as input and delivers a Uri result.
 */
public final class UriPicker extends PickerLauncher<Uri, Uri> {
    public UriPicker(androidx.activity.result.c_2 caller) {
        super(caller, new e.c_2());
    }
}
