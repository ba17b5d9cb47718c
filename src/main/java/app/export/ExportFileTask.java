/*
 * Runs as a coroutine body. create copies the four captured values into a new instance bound to
 * the given completion, invoke builds one and runs it, and invokeSuspend does the write. The
 * result reaches the waiting export through continuation, while the lambda itself returns Unit.
 */
package app.export;

import android.content.Context;
import android.net.Uri;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Writes the exported text into the document the user picked and resumes the export with true;
 * a cancelled picker (null Uri) or a failed write resumes it with false.
 */
@DebugMetadata(c = "app.export.ExportFileTask", f = "ExportFileTask.java", l = {}, m = "invokeSuspend")
public final class ExportFileTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Uri uri;
    public final Continuation<Boolean> continuation;
    public final Context context;
    public final String content;

    public ExportFileTask(Uri uri, Continuation<Boolean> continuation, Context context, String content, Continuation<? super ExportFileTask> completion) {
        super(2, (Continuation) completion);
        this.uri = uri;
        this.continuation = continuation;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ExportFileTask(uri, continuation, context, content, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportFileTask) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown here, before anything is written.
        ResultKt.throwOnFailure(obj);
        if (uri == null) {
            continuation.resumeWith(false);
            return Unit.INSTANCE;
        }
        boolean written;
        // Mode "wt" truncates the file, so a shorter export leaves no tail of older content.
        // try-with-resources closes the stream on both paths, and a null stream fails at write and
        // lands in the catch.
        try (OutputStream os = context.getContentResolver().openOutputStream(uri, "wt")) {
            os.write(content.getBytes(StandardCharsets.UTF_8));
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
            written = false;
        }
        // Each run that gets past the null check resumes the export once, with true after a full
        // write and false after any exception.
        continuation.resumeWith(written);
        return Unit.INSTANCE;
    }
}
