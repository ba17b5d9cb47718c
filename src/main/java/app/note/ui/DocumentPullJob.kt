package app.note.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until awaitDocumentSync returns; same steps as DocumentLoadJob.
 */
suspend inline fun CoroutineScope.DocumentPullJob(fragment: DocumentFragment) {
    fragment.awaitDocumentSync()
}
