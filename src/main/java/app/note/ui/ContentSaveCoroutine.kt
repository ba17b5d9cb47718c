/*
 * Counts the note's non-whitespace characters into the view model's word count, then either queues
 * a background content update and increments the pending backup counter, or shows a toast when the
 * length is 50000 or more.
 */
package app.note.ui

import backup.AutoBackupState
import app.util.ToastUtils
import coroutine.CoroutineHelper
import repo.UpdateContentSuspend
import kotlinx.coroutines.CoroutineScope

/**
 * 内容保存类。
 */
class ContentSaveCoroutine(
    private val viewModel: MainViewModel,
    private val content: String,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    /**
     * The count is set before the length check, so an over-long note still shows its count; for
     * example "a b\n" counts as 2.
     */
    suspend fun invokeSuspend() {
        // 字数的过滤条件，如空格、换行等
        val removeSpaceList = listOf(' ', '\u0009', '\u000A', '\u000D', '　')
        // 字数统计消息
        viewModel.wordCount.value = content.count { it !in removeSpaceList }

        // 操作数据库
        if (content.length < 50000) {
            AutoBackupState.pendingChanges++
            CoroutineHelper.runInBackground(UpdateContentSuspend(id, content, null))
        } else {
            // 文本过长，提示用户
            val message = "字数超过设定上线，无法保存到数据库"
            ToastUtils.show(message)
        }
    }
}
