/*
 * Builds the system create-document request from an ExportRequest and reads back the Uri the user
 * picked. The request's MIME type and file name go out in the intent, and the chosen location
 * comes back as the result intent's data.
 */
package app.export;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.ComponentActivity;

import contracts.ResultContract;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDocumentContract extends ResultContract<ExportRequest, Uri> {

    @Override
    public final Intent createIntent(final ComponentActivity context, final Object o) {
        // The input arrives untyped: anything but an ExportRequest fails this cast, and a null one
        // fails the check below.
        final ExportRequest input = (ExportRequest) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");

        final Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(input.mimeType);
        intent.putExtra(Intent.EXTRA_TITLE, input.fileName);
        return intent;
    }

    @Override
    public final Object parseResult(final Intent intent, final int resultCode) {
        // A cancelled picker or a missing intent gives null.
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
