/*
 * Renumbers the articles after each drag move and saves the new orders in the background. It
 * switches the coordinator layout off when an item is selected and back on after each move.
 */
package app.note.ui

import androidx.recyclerview.widget.RecyclerView
import app.article.UPDATE_ARTICLE_ORDER_SUSPEND
import app.channel.EventChannels
import coroutine.CoroutineHelper.launchIo
import app.article.Article
import app.article.ArticleOrder
import com.drake.brv.BindingAdapter
import app.recycler.BaseDragCallback

class ArticleDragCallback(private val adapter: BindingAdapter) : BaseDragCallback() {

    override fun isDragEnabled(): Boolean {
        // Dragging is off while the adapter is in toggle mode.
        return !adapter.toggleMode
    }

    override fun onMove(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
        // Set ui
        val articles = adapter.models as List<Article>
        val articleUpdateList = ArrayList<ArticleOrder>()
        // Each article's order becomes its index in the adapter's current list, so models A, B, C
        // get 0, 1, 2.
        for (i in articles.indices) {
            val hashcode = articles[i].articleId
            // Reset order
            articles[i].order = i
            // Insert
            articleUpdateList.add(ArticleOrder(hashcode, i))
        }
        // Update database article row order
        launchIo {
            // The whole list is written, not only the moved rows.
            UPDATE_ARTICLE_ORDER_SUSPEND(articleUpdateList)
        }
        // Re-enable the coordinator layout
        EventChannels.postEvent(true, "set_coordinator_layout_enabled")
    }

    // Disable the coordinator layout while an item is held
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder) {
        EventChannels.postEvent(false, "set_coordinator_layout_enabled")
    }
}
