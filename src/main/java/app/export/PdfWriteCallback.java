package app.export;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.b;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

import app.util.ToastUtils;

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
        ToastUtils.show("uri: " + uri);
        Objects.toString(uri);
        ToastUtils.show("2");
        // A null Uri comes from a cancelled or failed picker (see parseResult) and resumes the
        // continuation with false.
        if (uri != null) {
            OutputStream os = null;
            try {
                os = context.getContentResolver().openOutputStream(uri);
                Objects.toString(htmlRef.value);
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

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
