package app.export;

import runtime.NullChecks;

public final class ExportRequest {

    public final String fileName;

    public final String mimeType;

    public ExportRequest(final String fileName, final String mimeType) {
        // Only fileName is checked for null; mimeType is stored as given.
        NullChecks.checkParameter(fileName, "fileName");
        this.fileName = fileName;
        this.mimeType = mimeType;
    }
}
