/*
 * Keeps a text view in step with the main view model's word count by collecting its values and
 * writing each one as text.
 */
package app.note.ui

import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** 绑定计数显示 */
class EditCountBinder(
    private val fragment: EditFragment,
    private val countView: TextView,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // 监听计数变化并更新显示
        val viewModel = fragment.getMainViewModel()
        // collectLatest cancels an unfinished update when a newer count arrives, and invokeSuspend
        // does not return until the flow completes.
        viewModel.wordCount.collectLatest { count ->
            CountTextUpdater(countView = countView, count = count).invokeSuspend()
        }
    }

    class CountTextUpdater(
        private val countView: TextView,
        private val count: Int
    ) {
        fun invokeSuspend() {
            // 更新计数显示
            countView.text = count.toString()
        }
    }
}
