package app.export;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import coroutine.CoroutineHelper;

import kotlin.coroutines.Continuation;

/**
 * Hands the picked Uri, which is null when the picker is cancelled, to ExportFileTask on a new
 * coroutine, together with the continuation and file name.
 */
public final class ExportResultCallback<O> implements ActivityResultCallback {

    public final Continuation<Boolean> continuation;

    public final Context context;

    public final String fileName;

    public ExportResultCallback(final Continuation<Boolean> continuation, final Context context, final String fileName) {
        this.continuation = continuation;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final Uri uri = (Uri) o;
        CoroutineHelper.launchMain(new ExportFileTask(uri, continuation, context, fileName, null));
    }
}
