package app.note.ui

/** 刷新文档类。 */
class DocumentRefreshCoroutine(
    private val fragment: DocumentFragment
) {

    suspend fun invokeSuspend() {
        // Waits for document sync so the refresh shows synced data.
        fragment.awaitDocumentSync()
        fragment.refreshDocuments()
    }
}
