/*
 * Runs the fragment's document sync for a tagged event; the tag itself is not read.
 */
package app.note.ui

import kotlinx.coroutines.CoroutineScope

class DocumentLoadJob(private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope, String) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, tag: String) {
    fragment.awaitDocumentSync()
}
}
