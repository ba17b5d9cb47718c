package app.note.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until awaitDocumentSync returns; nothing else happens here.
 */
suspend inline fun CoroutineScope.DocumentLoadJob(fragment: DocumentFragment) {
    fragment.awaitDocumentSync()
}
