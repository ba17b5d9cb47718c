package app.export;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import coroutine.CoroutineHelper;

import kotlin.coroutines.Continuation;

/**
 * Hands the picked Uri, which is null when the picker is cancelled, to ExportFileTask on a new
 * coroutine, together with the continuation and the content to write.
 */
public final class ExportResultCallback<O> implements ActivityResultCallback {

    public final Continuation<Boolean> continuation;

    public final Context context;

    public final String content;

    public ExportResultCallback(final Continuation<Boolean> continuation, final Context context, final String content) {
        this.continuation = continuation;
        this.context = context;
        this.content = content;
    }

    @Override
    public final void onActivityResult(final Object o) {
        final Uri uri = (Uri) o;
        CoroutineHelper.launchMain(new ExportFileTask(uri, continuation, context, content, null));
    }
}
