/*
 * Checks search end to end under Robolectric. Notes are inserted directly; MainUI is switched to
 * the list page; its search button is clicked; SearchUI is built from the intent Robolectric
 * recorded. Typing a word and polling the adapter's models checks the title and body matches, and
 * that folders and deleted notes are left out. Clicking a result checks that it sends a CLEAR_TOP
 * intent back to MainUI, and that MainUI then shows the note in the editor with find filled in.
 * Activities are never started by Robolectric itself, so each hop reads the next started intent
 * from a shadow.
 */
package com.evlato.note.ui.search

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.View
import android.widget.EditText
import com.drake.brv.utils.bindingAdapter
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

/** Search from the list page's search button: notes whose title or body holds the word, and a result opens its note and starts find with the word. */
@RunWith(RobolectricTestRunner::class)
class SearchUITest {

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    /**
     * Inserts synchronously through io and returns the same Article, so tests compare articleId
     * values read after the insert.
     */
    private fun note(title: String, content: String, folder: Boolean = false, deleted: Boolean = false) = Article().also {
        it.title = title
        it.content = content
        it.folder = folder
        it.deleted = deleted
        io { App.AppAccess.getAppDatabase().articleDao().insert(it) }
    }

    /**
     * Maps the adapter's models to their ids; a null model list counts as empty.
     */
    private fun listed(ui: SearchUI) = ui.rvArticle.bindingAdapter.models.orEmpty().map { (it as Article).articleId }.toSet()

    @Test
    fun aWordFindsTheNotesHoldingItInTitleOrBodyAndAResultOpensItsNote() {
        val main = startMain()
        val inTitle = note("Apple pie", "flour and butter")
        val inBody = note("Shopping", "two apple and milk")
        note("Bread", "flour")
        // The folder and the deleted note both hold "apple" but must be missing from the result
        // set checked below.
        note("apple folder", "", folder = true)
        note("apple in the bin", "apple", deleted = true)

        // The search button is on the list page, so that page is shown first and allowed to
        // settle.
        main.findViewById<View>(R.id.tvDocument).performClick()
        settle()
        main.findViewById<View>(R.id.ivSearch).performClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SearchUI::class.java.name, started.component!!.className)
        val ui = Robolectric.buildActivity(SearchUI::class.java, started).setup().get()

        ui.findViewById<EditText>(R.id.etSearch).setText("apple")
        // Both the title match and the body match count, and the search is case-insensitive at
        // least for this case: "apple" finds "Apple pie".
        waitUntil("two notes found") { listed(ui) == setOf(inTitle.articleId, inBody.articleId) }
        assertEquals(View.VISIBLE, ui.rvArticle.visibility)

        ui.etSearch.setText("zebra")
        // A search with no hits empties the models and hides the list.
        waitUntil("empty state") { listed(ui).isEmpty() && ui.rvArticle.visibility == View.GONE }

        ui.etSearch.setText("milk")
        waitUntil("one note found") { listed(ui) == setOf(inBody.articleId) }
        val rv = ui.rvArticle
        // Without a measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        val back = shadowOf(ui).nextStartedActivity
        assertEquals(MainUI::class.java.name, back.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // with CLEAR_TOP, only a single-top MainUI is brought forward instead of made anew
        val target = back.resolveActivityInfo(ui.packageManager, 0)
        assertEquals(MainUI::class.java.name, target.name)
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, target.launchMode)
        // Page 1 of MainUI's pager is the one holding the editor's title field.
        waitUntil("note open in the editor") {
            main.viewPager.currentItem == 1 && main.findViewById<EditText>(R.id.etTitle).text.toString() == "Shopping"
        }
        // If no etFind view exists yet, the safe call gives null and toString() gives "null", so
        // the wait keeps polling.
        waitUntil("find started with the word") { find(main.window.decorView, EditText::class.java) { it.id == R.id.etFind }?.text.toString() == "milk" }
    }
}
