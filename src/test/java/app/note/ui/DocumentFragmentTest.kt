package app.note.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.article2.Article
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.ui.main.MainUI
import com.leinardi.android.speeddial.FabWithLabelView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The list page on MainUI: folders and notes from the speed dial, on the real database. */
@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {

    private lateinit var ui: MainUI
    private lateinit var fragment: DocumentFragment

    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }
    private fun rows(pid: String) = io { App.AppAccess.getAppDatabase().articleDao().getByPid(pid) }.map { it as Article }
    private fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    private fun <T : View> find(root: View, cls: Class<T>, pred: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(root) && pred(cls.cast(root)!!)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, pred)?.let { return it }
        return null
    }

    private fun listed(): List<Article> = androidx.activity.result.k_2.B(fragment.rvArticle).models.map { it as Article }

    private fun speedDial(id: Int) {
        fragment.speedDial.open()
        settle()
        find(fragment.speedDial, FabWithLabelView::class.java) { it.id == id }!!.fab.performClick()
        settle()
    }

    private fun typeAndOk(text: String) {
        val dialogs = { ui.window.decorView.let { d -> (d as ViewGroup).getChildAt(d.childCount - 1) } }
        waitUntil("input dialog") { find(dialogs(), EditText::class.java) != null }
        find(dialogs(), EditText::class.java)!!.setText(text)
        val decor = dialogs()
        find(decor, TextView::class.java) { it.id == com.kongzue.dialogx.R.id.btn_selectPositive }!!.performClick()
        settle()
    }

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun aFolderAndANoteInsideItAreListedInTheirPlaces() {
        App.AppAccess.getMmkv().i("app_agree", true)
        ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        ui.findViewById<View>(R.id.tvDocument).performClick()
        settle()
        fragment = ui.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        waitUntil("list adapter") { fragment.rvArticle?.adapter != null }

        speedDial(R.id.speedDialItemAddFolder)
        typeAndOk("a/b")
        assertEquals("文件夹名称不可包含 /", ShadowToast.getTextOfLatestToast())
        assertTrue(rows("").isEmpty())

        speedDial(R.id.speedDialItemAddFolder)
        typeAndOk("Work")
        waitUntil("folder listed") { listed().any { it.folder && it.title == "Work" } }
        val work = rows("").single { it.title == "Work" }

        val rv = fragment.rvArticle
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(listed().indexOfFirst { it.articleId == work.articleId })!!
            .itemView.findViewById<View>(R.id.item).performClick()
        waitUntil("in the folder") { ui.findViewById<TextView>(R.id.tvCurrentFolderTitle).text.toString() == "Work" }

        speedDial(R.id.speedDialItemAddArticle)
        waitUntil("note listed in the folder") { rows(work.articleId).size == 1 && listed().size == 1 }
        assertTrue(rows("").all { it.folder })
    }
}
