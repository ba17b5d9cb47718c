/*
 * Opens the folder picker and suspends until FolderPickerCallback resumes with true or false, or
 * until a launch failure resumes with false. True leads to refreshSaltNoteFolder and false to a
 * cancelled toast. SelectSaltNoteFolderCoroutine lets Java run this for a given
 * BackupAndRestoreUI.
 */
package app.backuprestore

import app.util.ToastUtils
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI
import com.tencent.bugly.crashreport.BuglyLog
import com.tencent.bugly.crashreport.CrashReport
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal suspend fun BackupAndRestoreUI.selectSaltNoteFolder() {
    if (suspendCoroutine<Boolean> { continuation ->
            try {
                folderPicker.apply {
                    // The callback is installed before launching so that the picker's result
                    // reaches this continuation.
                    resultCallback = FolderPickerCallback(continuation)
                    launcher.launch(null)
                }
            } catch (e: Exception) {
                ToastUtils.show(e.message + "，文档选择器开启失败，请检查系统")
                BuglyLog.e(
                    "LocalSaltNoteFolder",
                    "setSaltNoteFolder(openDocumentTreeLauncher: OpenDocumentTreeLauncher) error"
                )
                CrashReport.postCatchedException(e)
                // Resuming with false after logging and reporting the error keeps the caller from
                // hanging and sends it to the cancelled toast.
                continuation.resume(false)
            }
        }
    ) refreshSaltNoteFolder()
    else {
        ToastUtils.show("选择已被取消")
    }
}

/** selectSaltNoteFolder in the form Java starts it: `new SelectSaltNoteFolderCoroutine(ui, null)`. */
class SelectSaltNoteFolderCoroutine(private val ui: BackupAndRestoreUI, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = ui.selectSaltNoteFolder()
}
