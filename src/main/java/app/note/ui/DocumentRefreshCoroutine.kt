/*
 * Runs the fragment's document sync, then scrolls to the selected article, so the scroll acts on
 * the list after syncing.
 */
package app.note.ui

/** 刷新文档类。 */
class DocumentRefreshCoroutine(
    private val fragment: DocumentFragment,
    completion: kotlin.coroutines.Continuation<*>? = null
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.awaitDocumentSync()
        DocumentFragment.scrollToSelectedArticle(fragment)
    }
}
