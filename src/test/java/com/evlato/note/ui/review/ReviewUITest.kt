/*
 * Drives the review screen under Robolectric. The first test inserts a note through the io helper,
 * starts ReviewUI with the note's id, waits for the source view to fill, and then reads its colour
 * spans. The second test starts ReviewUI once with no id and once with an id that matches no note,
 * and waits for the loading tip to leave both windows. The third test calls UiUtils' diff helpers
 * directly, with no activity. The database is closed after each test.
 */
package com.evlato.note.ui.review

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import app.article.Article
import app.ui.helpers.UiUtils
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.texts
import com.evlato.note.UiTesting.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The review screen: a note's text with its differing runs coloured. */
@RunWith(RobolectricTestRunner::class)
class ReviewUITest {

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun theNoteIsShownWithItsDifferingRunsColoured() {
        val main = startMain()
        // The note is inserted before ReviewUI is built, so the screen's lookup by id can find it.
        val note = Article().also { it.title = "T"; it.content = "Hello big world" }
        io { App.AppAccess.getAppDatabase().articleDao().insert(note) }

        val intent = Intent(main, ReviewUI::class.java).putExtra("extra_article_id", note.articleId)
        val ui = Robolectric.buildActivity(ReviewUI::class.java, intent).setup().get()
        val source = ui.findViewById<TextView>(R.id.tvSource)
        // The text is set after loading, so the test polls on the plain string first; reading
        // spans before that could see none.
        waitUntil("note shown") { source.text.toString() == "Hello big world" }
        val text = source.text as Spanned
        // Each ForegroundColorSpan becomes the substring it covers, paired with its colour.
        // Compared as a set, span order does not matter: here there are three spans, one per word,
        // all in the same orange.
        val coloured = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
            .map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() to it.foregroundColor }
        val orange = Color.parseColor("#ed6a2c")
        assertEquals(setOf("Hello" to orange, "big" to orange, "world" to orange), coloured.toSet())
        // With this note the review pane stays empty.
        assertEquals("", ui.findViewById<TextView>(R.id.tvReview).text.toString())
    }

    @Test
    fun withoutANoteTheLoadingTipCloses() {
        val main = startMain()
        val noId = Intent(main, ReviewUI::class.java)
        // Two cases share one loop: the bare intent, and a copy of it whose id matches no row.
        for (intent in listOf(noId, Intent(noId).putExtra("extra_article_id", "no such note"))) {
            val ui = Robolectric.buildActivity(ReviewUI::class.java, intent).setup().get()
            // The tip text is searched in the decor views of both MainUI and ReviewUI, so the wait
            // ends only when neither window shows it.
            waitUntil("tip closed") { listOf(main, ui).none { "正在初始化自然语言分析引擎..." in texts(it.window.decorView) } }
        }
    }

    @Test
    fun onlyTheRunsTheOtherTextLacksAreMarked() {
        val text1 = "the cat sat"
        val text2 = "the dog sat"
        // The result holds both texts, with common parts blanked: index 0 for text1 and index 1
        // for text2.
        val blanked = UiUtils.blankCommonSubstrings(text1, 0, text1.length, text2)
        // highlightDiff wraps the marked runs in ⟬ and ⟭. The expected strings fix the output for
        // this pair of sentences.
        assertEquals("the ⟬c⟭at s⟬at⟭", UiUtils.highlightDiff(text1, blanked[0]))
        assertEquals("the ⟬dog⟭ sat", UiUtils.highlightDiff(text2, blanked[1]))
        // Only positions where the second argument has a non-space character are marked: in " xx "
        // that is indexes 1 and 2, so "b" and "c" of "abcd" are marked.
        assertEquals("a⟬bc⟭d", UiUtils.highlightDiff("abcd", " xx "))
    }
}
