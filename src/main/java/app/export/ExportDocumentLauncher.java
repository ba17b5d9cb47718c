/*
 * Ties CreateDocumentContract to a PickerLauncher, whose result contract gives the chosen Uri, or
 * null, for an ExportRequest.
 */
package app.export;

import android.net.Uri;

import androidx.activity.result.ActivityResultCaller;

import app.picker.PickerLauncher;

import kotlin.jvm.internal.Intrinsics;

public final class ExportDocumentLauncher extends PickerLauncher<ExportRequest, Uri> {

    public ExportDocumentLauncher(final ActivityResultCaller caller) {
        super(caller, new CreateDocumentContract());
        Intrinsics.checkNotNullParameter(caller, "caller");
    }
}
