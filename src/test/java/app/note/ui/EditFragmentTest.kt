package app.note.ui

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.article2.Article
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.ui.main.MainUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The editor page on MainUI: the title and the body are saved to their own columns. */
@RunWith(RobolectricTestRunner::class)
class EditFragmentTest {

    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    private fun waitFor(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun titleAndBodyAreSavedToTheirOwnColumns() {
        App.AppAccess.getMmkv().i("app_agree", true)
        val dao = App.AppAccess.getAppDatabase().articleDao()
        val note = Article().apply { title = "Old"; content = "old body" }
        io { dao.insert(note) }
        val ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        ViewModelProvider(ui)[MainViewModel::class.java].selectArticle(note.articleId)
        val etTitle = ui.findViewById<EditText>(R.id.etTitle)
        val noteView = ui.findViewById<EditText>(R.id.noteView)
        waitFor("note shown") { etTitle.text.toString() == "Old" && noteView.text.toString() == "old body" }

        etTitle.setText("My title")
        waitFor("title saved") { io { dao.getById(note.articleId) }.title == "My title" }
        noteView.setText("Body one two")
        waitFor("body saved") { io { dao.getById(note.articleId) }.let { it.content == "Body one two" && it.title == "My title" } }
        waitFor("word count") { ui.findViewById<TextView>(R.id.tvWords).text.toString() == "10" }
    }
}
