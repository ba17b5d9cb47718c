package app.export

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.text.TextConverter
import com.evlato.note.App
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref.ObjectRef

/** Asks the system's create-document picker for a file named fileName and writes content into it. */
suspend fun exportToDocument(context: Context, launcher: ExportDocumentLauncher, fileName: String, mimeType: String, content: String): Boolean =
    suspendCoroutine { continuation ->
        @Suppress("UNCHECKED_CAST")
        launcher.resultCallback = ExportResultCallback<Uri>(continuation, context, content) as androidx.activity.result.ActivityResultCallback<Uri>
        launcher.launcher.launch(ExportRequest(fileName, mimeType))
    }

suspend fun ExportTextTask(context: Context, launcher: ExportDocumentLauncher, title: String, value: String): Boolean =
    exportToDocument(context, launcher, "$title.txt", "text/plain", value)

suspend fun ExportMarkdownTask(context: Context, launcher: ExportDocumentLauncher, title: String, value: String): Boolean =
    exportToDocument(context, launcher, "$title.md", "text/markdown", value)

suspend fun ExportHtmlTask(context: Context, launcher: ExportDocumentLauncher, title: String, value: String): Boolean =
    exportToDocument(context, launcher, "$title.html", "text/html", value)

/** The PDF of the note: PdfWriteCallback prints the rendered note into the picked document. */
suspend fun exportPdf(context: Context, launcher: ExportDocumentLauncher, value: String, title: String): Boolean =
    suspendCoroutine { continuation ->
        // The shared viewer renders the note (the main menu's export may find another note in it)
        val viewer = App.easyMarkViewer
        if (viewer.preloadContent != value) {
            viewer.preloadMarkdown(value)
            viewer.handlePreloadMarkdown()
        }
        val html = ObjectRef<String>()
        html.element = "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"></head><body>" + TextConverter.convert(value) + "\n</body></html>"
        @Suppress("UNCHECKED_CAST")
        launcher.resultCallback = PdfWriteCallback<Uri>(context, html, continuation) as androidx.activity.result.ActivityResultCallback<Uri>
        launcher.launcher.launch(ExportRequest("$title.pdf", "application/pdf"))
    }

/** The rendered note (the shared viewer) drawn into a bitmap of its whole content. */
fun renderViewer(width: Int): Bitmap {
    val viewer = App.easyMarkViewer
    val w = if (viewer.width > 0) viewer.width else width
    viewer.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val h = maxOf(viewer.measuredHeight, (viewer.contentHeight * viewer.resources.displayMetrics.density).toInt(), 1)
    val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    bitmap.eraseColor(android.graphics.Color.WHITE)
    viewer.layout(viewer.left, viewer.top, viewer.left + w, viewer.top + h)
    viewer.draw(android.graphics.Canvas(bitmap))
    return bitmap
}
