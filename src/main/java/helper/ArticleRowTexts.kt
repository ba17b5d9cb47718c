package helper

import app.article.Article
import app.util.ToastUtils
import com.evlato.note.App
import com.evlato.note.R

/** A note row's title and sub line, as the list binders show them. */
object ArticleRowTexts {

    /** A note row's title: the title, or the untitled placeholder. */
    @JvmStatic
    fun getDisplayTitle(article: Article): String =
        if (article.title.isEmpty()) App.context.getString(R.string.untitled) else article.title

    /** The placeholder title is dimmed. */
    @JvmStatic
    fun getTitleAlpha(article: Article): Float = if (article.title.isEmpty()) 0.5f else 1f

    /** A note row's sub line: when it was last edited and its character count. */
    @JvmStatic
    fun getSubText(article: Article): String = ToastUtils.formatDate(article.updateTime) + "  " + article.count
}
