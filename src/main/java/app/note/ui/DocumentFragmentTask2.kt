package app.note.ui

/**
 * Only delegates to fragment.awaitDocumentSync and returns when it returns.
 */
suspend fun DocumentFragmentTask2(fragment: DocumentFragment) {
    fragment.awaitDocumentSync()
}
