/*
 * Coroutine body that starts a PDF export. It wraps the note content, converted by HtmlConverter,
 * in a minimal UTF-8 HTML page, asks for a ".pdf" file through the create-document picker, and
 * hands the rest to PdfWriteCallback. invokeSuspend returns Unit at once; the Boolean outcome
 * reaches the caller later, when the callback resumes the stored continuation. invoke builds a
 * fresh copy through create, bound to the new completion, and runs it.
 */
package app.export;

import android.content.Context;

import concurrency.PathUtils;

import html.HtmlConverter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.note.helper.superexport.SuperShare$exportPdf$2$1", f = "SuperShare.kt", l = {}, m = "invokeSuspend")
public final class ExportPdfTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String noteContent;
    public final String baseName;
    public final ExportDocumentLauncher launcher;
    public final Context context;
    public final Continuation<Boolean> continuation;

    public ExportPdfTask(final Context context, final ExportDocumentLauncher launcher, final String noteContent, final String baseName, final Continuation<Boolean> continuation, final Continuation completion) {
        super(2, completion);
        this.noteContent = noteContent;
        this.baseName = baseName;
        this.launcher = launcher;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows before any work if the value passed in is a failed result.
        ResultKt.throwOnFailure(o);
        final ObjectRef<String> html = new ObjectRef<>();
        // html版
        html.element = """
                <!DOCTYPE html><html><head><meta charset="UTF-8">
                </head><body>""";
        html.element += HtmlConverter.toHtml(noteContent);
        html.element += "\n</body></html>";

        // The suggested name is baseName passed through PathUtils.withSuffix with ".pdf", and the
        // intent's MIME type is application/pdf.
        final ExportRequest request = new ExportRequest(PathUtils.withSuffix(baseName, ".pdf"), "application/pdf");
        // Overwritten on each export, so the launcher holds only the callback, HTML and
        // continuation of the latest call.
        launcher.resultCallback = new PdfWriteCallback<>(context, html, continuation);
        launcher.resultLauncher.launch(request);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ExportPdfTask(context, launcher, noteContent, baseName, continuation, completion);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        return ((ExportPdfTask) (Object) create((CoroutineScope) p1, (Continuation<?>) p2)).invokeSuspend(Unit.INSTANCE);
    }
}
