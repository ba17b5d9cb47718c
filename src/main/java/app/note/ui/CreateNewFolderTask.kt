package app.note.ui

import coroutine.CoroutineHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import repo.AddFolderSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/** Adds a folder with this title at the given order in the current folder, then reloads the list. */
class CreateNewFolderTask(
    private val fragment: DocumentFragment,
    private val order: Int,
    private val title: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pid = fragment.documentViewModel.currentFolderId
        suspendCoroutine<String> { continuation ->
            CoroutineHelper.launchIo(AddFolderSuspend(title, pid, order, continuation, null))
        }
        withContext(Dispatchers.Main) {
            fragment.awaitDocumentSync()
        }
    }
}
