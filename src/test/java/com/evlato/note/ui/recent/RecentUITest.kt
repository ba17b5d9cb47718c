/*
 * Inserts seventeen notes with rising update times, marks the newest deleted and edits the oldest
 * through the DAO, then opens the recent list from the main menu. The test checks the list shows
 * fifteen notes, newest first, and that tapping a row brings MainUI back with that note open on
 * the editor page.
 */
package com.evlato.note.ui.recent

import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.drake.brv.utils.bindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.waitUntil
import com.evlato.note.ui.main.MainUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Recently edited notes from the main menu: the newest fifteen, newest first, and a row opens its note. */
@RunWith(RobolectricTestRunner::class)
class RecentUITest {

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun theFifteenNewestEditedNotesAreListedNewestFirstAndARowOpensItsNote() {
        val main = startMain()
        val dao = App.AppAccess.getAppDatabase().articleDao()
        // updateTime is i × 1000, so before the edit Note 17 is the newest and Note 1 the oldest.
        val notes = (1..17).map { i -> Article().also { it.title = "Note $i"; it.updateTime = i * 1000L } }
        // A deleted note must not be listed, leaving sixteen candidates for fifteen places.
        notes.last().deleted = true
        io { notes.forEach { dao.insert(it) } }
        // an edit through the DAO makes the oldest note the newest
        io { dao.updateContent(notes[0].articleId, "edited", "edited", 6, 100_000L) }

        main.findViewById<View>(R.id.ivMenu).performClick()
        settle()
        val list = find(shadowOf(main.application).latestPopupWindow.contentView, ListView::class.java)!!
        // Menu items are matched by their text against the resource string.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == main.getString(R.string.recently_edited_articles) }
        list.performItemClick(list.adapter.getView(index, null, list), index, 0)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(RecentUI::class.java.name, started.component!!.className)
        val ui = Robolectric.buildActivity(RecentUI::class.java, started).setup().get()

        val rv = ui.findViewById<RecyclerView>(R.id.rvArticle)
        waitUntil("recent notes listed") { rv.bindingAdapter.models.orEmpty().isNotEmpty() }
        // Note 1 leads, edited at 100000; then Note 16 down to Note 3, making fifteen. Note 17 is
        // deleted and Note 2, the sixteenth candidate, drops out.
        val expected = listOf("Note 1") + (16 downTo 3).map { "Note $it" }
        assertEquals(expected, rv.bindingAdapter.models.map { (it as Article).title })

        // View holders exist only after measure and layout, here at a fixed 1080×1920.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        // Position 1 is the first of the unedited notes, Note 16.
        assertEquals("Note 16", rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.tvTitle).text.toString())
        rv.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item).performClick()
        // The tap starts MainUI, and the existing main activity switches to page 1 with the note's
        // title in the editor.
        assertEquals(MainUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
        waitUntil("note open in the editor") {
            main.viewPager.currentItem == 1 && main.findViewById<EditText>(R.id.etTitle).text.toString() == "Note 16"
        }
    }
}
