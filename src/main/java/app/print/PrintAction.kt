package app.print

import app.export.exportPdf
import app.util.ToastUtils
import com.evlato.note.App
import com.evlato.note.ui.preview.PreviewUI
import coroutine.CoroutineHelper

/** Export as PDF (Pro): the rendered note printed into the document the user picks. */
class PrintAction(val ui: PreviewUI) : () -> Unit {
    override fun invoke() {
        CoroutineHelper.launchMain {
            val success = exportPdf(ui, ui.exportLauncher, App.easyMarkViewer.preloadContent, "note")
            ToastUtils.show(if (success) "导出成功" else "导出失败或被取消")
        }
    }
}
