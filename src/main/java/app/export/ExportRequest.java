/*
 * Holds the suggested file name, which must not be null, and the MIME type, which is not checked,
 * for one create-document request.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;

public final class ExportRequest {

    public final String fileName;

    public final String mimeType;

    public ExportRequest(final String fileName, final String mimeType) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
