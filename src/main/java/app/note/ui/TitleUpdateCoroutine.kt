package app.note.ui

import coroutine.CoroutineHelper
import dc.y_2
import repo.UpdateTitleSuspend
import kotlin.coroutines.suspendCoroutine

class TitleUpdateCoroutine(
    private val id: String,
    private val title: String
) {
    suspend fun invokeSuspend() {
        // 操作数据库
        suspendCoroutine<Unit> { continuation ->
            y_2.G()
            CoroutineHelper.runInBackground(UpdateTitleSuspend(id, title, continuation, null))
        }
    }
}
