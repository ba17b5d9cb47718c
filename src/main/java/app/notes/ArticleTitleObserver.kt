package app.notes

import android.widget.TextView
import androidx.lifecycle.Observer
import app.article.Article
import app.note.ui.DocumentFragment
import com.evlato.note.R

/** Shows the current folder's title, or the root's name at the top level. */
class ArticleTitleObserver(
    private val kind: Int,
    private val textView: TextView,
    private val fragment: DocumentFragment
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        textView.text = (value as Article?)?.title ?: fragment.getString(R.string.root_directory)
    }
}
