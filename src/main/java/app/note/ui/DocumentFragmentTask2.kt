package app.note.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Only delegates to fragment.awaitDocumentSync and returns when it returns.
 */
class DocumentFragmentTask2(private val fragment: DocumentFragment, completion: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    fragment.awaitDocumentSync()
}
}
