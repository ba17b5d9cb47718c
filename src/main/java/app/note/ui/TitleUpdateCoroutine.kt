/*
 * Writes a new title for the given id through a background job and suspends until that job resumes
 * the continuation, so callers continue only after the update reports back.
 */
package app.note.ui

import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import repo.UpdateTitleSuspend
import kotlin.coroutines.suspendCoroutine

class TitleUpdateCoroutine(
    private val id: String,
    private val title: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // 操作数据库
        suspendCoroutine<Unit> { continuation ->
            CoroutineHelper.runInBackground(UpdateTitleSuspend(id, title, continuation, null))
        }
    }
}
