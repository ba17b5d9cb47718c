/*
 * Saves the note shown on the preview screen as a PNG. Invoking it registers a result callback on
 * the shared export launcher and then asks the user to pick a target document named note.png.
 */
package print

import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.export.ExportDocumentLauncher
import app.export.ExportRequest
import app.export.renderViewer
import app.util.ToastUtils
import com.evlato.note.ui.preview.PreviewUI

/** Export as image (Pro): the rendered note as a PNG in the document the user picks. */
class ExportAction(val ui: Activity, val launcher: ExportDocumentLauncher) : () -> Unit {
    constructor(ui: PreviewUI) : this(ui, ui.exportLauncher)

    override fun invoke() {
        // The callback is set before the launch, so the picker's result reaches this export. A
        // null Uri means nothing was picked and ends as a failure.
        launcher.resultCallback = ActivityResultCallback<Uri> { uri ->
            val ok = uri != null && runCatching {
                // Any exception while rendering or writing becomes false through runCatching, so
                // the failure message is shown instead of a crash.
                val bitmap = renderViewer(1080)
                // Mode "wt" truncates an existing document, so no old bytes remain past the new
                // image. PNG is lossless, so the quality value of 100 has no effect.
                ui.contentResolver.openOutputStream(uri, "wt")!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }.getOrDefault(false)
            ToastUtils.show(if (ok) "导出成功" else "导出失败或被取消")
        }
        launcher.launcher.launch(ExportRequest("note.png", "image/png"))
    }
}
