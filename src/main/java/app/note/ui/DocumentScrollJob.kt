/*
 * Syncs the document, then scrolls the article list vertically by the given dy.
 */
package app.note.ui

import kotlinx.coroutines.CoroutineScope

class DocumentScrollJob(private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope, Int) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, dy: Int) {
    fragment.awaitDocumentSync()
    // Scroll the article list by the received offset
    with (fragment) {
        // The x offset is 0, so a dy of 50 scrolls the list 50 pixels down.
        fragment.rvArticle.scrollBy(0, dy)
    }
}
}
