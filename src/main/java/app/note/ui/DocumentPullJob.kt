/*
 * Runs the fragment's document sync when invoked and takes no other input.
 */
package app.note.ui

import kotlinx.coroutines.CoroutineScope

class DocumentPullJob(private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.awaitDocumentSync()
}
}
