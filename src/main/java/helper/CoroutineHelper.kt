package helper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** coroutine.CoroutineHelper under the name helper uses. */
object CoroutineHelper {

    @JvmStatic
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launch(block)

    @JvmStatic
    fun launchIo(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchIo(block)

    @JvmStatic
    fun launchTask(block: suspend CoroutineScope.() -> Unit): Job = coroutine.CoroutineHelper.launchTask(block)

    /** The row title: the article's title, or "Untitled" when it has none. */
    @JvmStatic
    fun getTitleText(article: app.article2.Article): String =
        if (article.title.isNullOrEmpty()) "Untitled" else article.title

    @JvmStatic
    fun getDisplayTitle(article: app.article2.Article): String = getTitleText(article)

    /** An untitled row's title is drawn at half strength. */
    @JvmStatic
    fun getTitleAlpha(article: app.article2.Article): Float = if (article.title.isNullOrEmpty()) 0.5f else 1f

    /** The row's sub text: the time it was last changed and its character count. */
    @JvmStatic
    fun getSubText(article: app.article2.Article): String =
        app.util.ToastUtils.formatDate(article.updateTime) + " · " + article.count
}
