package app.export;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.b;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import callbacks.ResultCallback;

import runtime.ObjectHolder;

/**
 * Takes the Uri chosen for the PDF export and opens an output stream on it.
 */
public final class PdfWriteCallback<O> implements b {

    public final Context context;
    public final ObjectHolder<String> htmlRef;
    public final ResultCallback<Boolean> continuation;

    public PdfWriteCallback(final Context context, final ObjectHolder<String> htmlRef, final ResultCallback<? super Boolean> continuation) {
        this.context = context;
        this.htmlRef = htmlRef;
        this.continuation = (ResultCallback<Boolean>) continuation;
    }

    @Override
    public final void a(final Object o) {
        final Uri uri = (Uri) o;
        // A null Uri comes from a cancelled or failed picker (see parseResult) and resumes the
        // continuation with false.
        if (uri != null) {
            OutputStream os = null;
            try {
                os = context.getContentResolver().openOutputStream(uri);
                writePdf(os);
                continuation.resume(true);
            } catch (final IOException e) {
                e.printStackTrace();
                continuation.resume(false);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (final IOException e) {
                        // A failure while closing is rethrown unchecked rather than swallowed.
                        throw sneakyThrow(e);
                    }
                }
            }
        } else {
            continuation.resume(false);
        }
    }

    /** The rendered note, page after page of A4 (595 x 842 points), as a PDF. */
    private void writePdf(final OutputStream os) throws IOException {
        final android.graphics.Bitmap bitmap = ExportTasksKt.renderViewer(595);
        final android.graphics.pdf.PdfDocument document = new android.graphics.pdf.PdfDocument();
        final float scale = 595f / bitmap.getWidth();
        final int pageHeight = (int) (842 / scale);
        for (int top = 0, n = 1; top < bitmap.getHeight(); top += pageHeight, n++) {
            final android.graphics.pdf.PdfDocument.Page page = document.startPage(
                    new android.graphics.pdf.PdfDocument.PageInfo.Builder(595, 842, n).create());
            final android.graphics.Canvas canvas = page.getCanvas();
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, -top, null);
            document.finishPage(page);
        }
        document.writeTo(os);
        document.close();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
