package app.note.ui

import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.DocumentScrollJob(fragment: DocumentFragment, dy: Int) {
    // The sync finishes before scrolling, so the offset applies to the synced list.
    fragment.awaitDocumentSync()
    // Scroll the article list by the received offset
    with (fragment) {
        fragment.rvArticle.scrollBy(0, dy)
    }
}
