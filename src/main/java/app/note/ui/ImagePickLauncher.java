/*
 * PickerLauncher configured with the AndroidX PickVisualMedia contract. It takes a
 * PickVisualMediaRequest as input and yields the picked item's Uri, which is null when nothing is
 * picked.
 */
package app.note.ui;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;
import app.picker.PickerLauncher;

public final class ImagePickLauncher extends PickerLauncher<PickVisualMediaRequest, Uri> {
    public ImagePickLauncher(ActivityResultCaller caller) {
        super(caller, new ActivityResultContracts.PickVisualMedia());
        Intrinsics.checkNotNullParameter(caller, "caller");
    }
}
