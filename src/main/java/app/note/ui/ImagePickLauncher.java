package app.note.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

import kotlin.jvm.internal.Intrinsics;
import app.picker.PickerLauncher;

/**
 * Picker launcher yielding a Uri. The contract object is fixed; only the caller varies.
 */
public final class ImagePickLauncher extends PickerLauncher<androidx.activity.result.j_2, Uri> {
    public ImagePickLauncher(ActivityResultCaller caller) {
        super(caller, new e.d_2());
        Intrinsics.checkNotNullParameter(caller, "caller");
    }
}
