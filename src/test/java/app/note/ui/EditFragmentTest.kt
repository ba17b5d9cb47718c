/*
 * Robolectric tests open a note from MainUI's list page and drive the editor page through its
 * title field, NoteView body, toolbar keys, popup menus, find bar and events, then read the stored
 * row back. The open helper inserts one note, starts MainUI and taps that note's row. saved polls
 * the database until the stored body matches, so every edit is checked against what was written.
 * popupItem and mainMenu pick entries from Robolectric's latest popup window by title. The
 * database is closed after each test.
 */
package app.note.ui

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.StyleSpan
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import com.drake.channel.sendEvent
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.waitUntil
import com.evlato.note.ui.main.MainUI
import com.evlato.note.widget.noteview.NoteView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The editor page on MainUI: open a note from the list, edit it, its tools and menus, on the real database. */
@RunWith(RobolectricTestRunner::class)
class EditFragmentTest {

    /**
     * Set by open; the getters below look their views up again on each use.
     */
    private lateinit var ui: MainUI
    private val dao get() = App.AppAccess.getAppDatabase().articleDao()
    private val etTitle get() = ui.findViewById<EditText>(R.id.etTitle)
    private val noteView get() = ui.findViewById<NoteView>(R.id.noteView)
    /**
     * The cast fails if no row has this id.
     */
    private fun stored(id: String) = io { dao.getById(id) as Article }
    private fun body() = noteView.text.toString()
    private fun click(id: Int) = ui.findViewById<View>(id).performClick()

    /** Starts MainUI with one note in the root folder and opens it with a tap on its row. */
    private fun open(title: String, content: String): String {
        // updateTime starts at 1, so a later save can be seen to raise it.
        val note = Article().apply { this.title = title; this.content = content; updateTime = 1 }
        io { dao.insert(note) }
        ui = startMain()
        // The welcome view shows before any note is open; the wait below checks that it is hidden
        // once the note is shown.
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.includeWelcome).visibility)
        click(R.id.tvDocument)
        settle()
        val rv = ui.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single().rvArticle
        // The root holds only the inserted note, so its row is at position 0.
        waitUntil("listed") { (rv.adapter?.itemCount ?: 0) == 1 }
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.item).performClick()
        waitUntil("note shown") {
            ui.viewPager.currentItem == 1 && etTitle.text.toString() == title && body() == content &&
                ui.findViewById<View>(R.id.includeWelcome).visibility == View.GONE
        }
        return note.articleId
    }

    /**
     * Saving is not instant, so the stored body is polled rather than read once.
     */
    private fun saved(id: String, content: String) = waitUntil("saved: $content") { stored(id).content == content }

    /** Picks the item whose title contains [title] in the newest popup menu. */
    private fun popupItem(title: String) {
        // Takes the ListView inside Robolectric's latest popup window and the first item whose
        // title contains the given text; first() throws if none matches.
        val list = find(shadowOf(ui.application).latestPopupWindow.contentView, ListView::class.java)!!
        val pos = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? MenuItem)?.title?.toString()?.contains(title) == true }
        list.performItemClick(null, pos, list.adapter.getItemId(pos))
        settle()
    }

    /**
     * Opens the main menu and picks each string in turn, each pick opening the next submenu.
     */
    private fun mainMenu(vararg path: Int) {
        click(R.id.ivMenu)
        settle()
        path.forEach { popupItem(ui.getString(it)) }
    }

    /**
     * The find field is searched from the window's decor view, and its root view is returned so
     * the bar's buttons and replace field can be looked up.
     */
    private fun findBar(): View = find(ui.window.decorView, EditText::class.java) { it.id == R.id.etFind }!!.rootView

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    /**
     * Title and body are saved to separate columns, along with the summary, count and word
     * display; an oversized body is refused; a note can also be opened by its id.
     */
    @Test
    fun titleAndBodyAreSavedToTheirOwnColumns() {
        val id = open("Old", "old body")
        etTitle.setText("My title")
        waitUntil("title saved") { stored(id).title == "My title" }
        stored(id).let { assertEquals("old body", it.content); assertTrue(it.updateTime > 1) }
        // the summary drops leading blanks, U+3000 and line breaks; the count leaves out blanks
        noteView.setText("\u3000\u3000Body\none two")
        saved(id, "\u3000\u3000Body\none two")
        stored(id).let { assertEquals("My title", it.title); assertEquals("Body one two", it.summary); assertEquals(10, it.count) }
        waitUntil("word count") { ui.findViewById<TextView>(R.id.tvWords).text.toString() == "10" }
        noteView.setText("")
        // Emptying the body is still saved and leaves the title alone.
        saved(id, "")
        assertEquals("My title", stored(id).title)
        // 50000 characters and more are refused with a toast; the stored body stays
        noteView.setText("x".repeat(50000))
        waitUntil("refused") { ShadowToast.getTextOfLatestToast() == "字数超过设定上线，无法保存到数据库" }
        // settle lets any pending work run, so a late save of the refused body would show in the
        // check below.
        settle()
        assertEquals("", stored(id).content)
        // the search and recent screens open a note by its id
        val other = Article().apply { title = "Other"; content = "other body" }
        io { dao.insert(other) }
        // The note's id is sent on the "open_article_id" tag.
        sendEvent(other.articleId, "open_article_id")
        waitUntil("other shown") { etTitle.text.toString() == "Other" && body() == "other body" }
    }

    /**
     * Drives the indent key, the select-left and select-right keys, a Markdown wrap, an
     * extra-character key, undo, redo and paste, and checks each stored body.
     */
    @Test
    fun toolbarKeysAndMarkdownMenuEditTheBody() {
        val id = open("T", "abc")
        noteView.requestFocus()
        noteView.setSelection(0)
        click(R.id.ivIndentOrOutdent)
        // With the cursor at 0, the indent key puts two U+3000 characters before "abc".
        saved(id, "\u3000\u3000abc")
        // select right twice, then left once from the cursor at 2
        click(R.id.ivSelectRight)
        click(R.id.ivSelectRight)
        assertEquals(4, noteView.selectionEnd)
        noteView.setSelection(2, 5)
        click(R.id.ivSelectLeft)
        // Select-left moves only the start of the selection, 2 to 1; the end stays at 5.
        assertEquals(1, noteView.selectionStart)
        assertEquals(5, noteView.selectionEnd)

        // Positions 2 to 5 cover "abc", which the " **|**" entry wraps in double asterisks.
        noteView.setSelection(2, 5)
        click(R.id.ivMarkdown)
        settle()
        popupItem(" **|**")
        assertEquals("\u3000\u3000**abc**", body())
        // NoteView's Markdown hints make it bold
        assertTrue(noteView.editableText.getSpans(0, noteView.length(), StyleSpan::class.java).any { it.style == Typeface.BOLD })
        saved(id, "\u3000\u3000**abc**")

        noteView.setSelection(noteView.length())
        val keys = ui.findViewById<RecyclerView>(R.id.charsView)
        // The key row is laid out 2000 wide so the key at position 3 is bound; it appends "#" at
        // the cursor, which is at the end.
        keys.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        keys.layout(0, 0, 2000, 100)
        keys.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.item).performClick()
        saved(id, "\u3000\u3000**abc**#")

        // each save waits for the one before: the saves run side by side and the later may land first
        noteView.editableText.insert(noteView.length(), "XYZ")
        saved(id, "\u3000\u3000**abc**#XYZ")
        click(R.id.ivUndo)
        saved(id, "\u3000\u3000**abc**#")
        click(R.id.ivRedo)
        saved(id, "\u3000\u3000**abc**#XYZ")

        val clipboard = ui.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has both plain text and HTML; the stored body gets "pasted" at position 0 with
        // no markup.
        clipboard.setPrimaryClip(ClipData.newHtmlText("", "pasted", "<b>pasted</b>"))
        noteView.setSelection(0)
        click(R.id.ivPaste)
        saved(id, "pasted\u3000\u3000**abc**#XYZ")
    }

    /**
     * The local-image entry opens a document picker, and the returned uri is inserted at the
     * cursor as "![](uri)".
     */
    @Test
    fun aPickedImageIsInsertedAsMarkdown() {
        val id = open("T", "abc")
        noteView.setSelection(3)
        click(R.id.ivMarkdown)
        settle()
        popupItem(ui.getString(R.string.image))
        popupItem(ui.getString(R.string.local_image))
        val picker = shadowOf(ui).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        // The picker's result is fed back through the shadow activity as if the user had chosen an
        // image.
        shadowOf(ui).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://images/1")))
        saved(id, "abc![](content://images/1)")
    }

    /**
     * Find highlights each match, next and previous move the selection between matches, replace
     * changes the current match, replace-all changes the rest, and closing the bar clears the
     * highlights.
     */
    @Test
    fun findHighlightsAndReplaceChangesTheSavedBody() {
        val id = open("T", "one cat, two cat")
        mainMenu(R.string.article_operation_function, R.string.find_and_replace)
        val bar = findBar()
        bar.findViewById<EditText>(R.id.etFind).setText("cat")
        val spans = noteView.editableText.getSpans(0, noteView.length(), BackgroundColorSpan::class.java)
        // In "one cat, two cat" the matches start at 4 and 13.
        assertEquals(listOf(4, 13), spans.map { noteView.editableText.getSpanStart(it) }.sorted())
        noteView.setSelection(0)
        bar.findViewById<View>(R.id.tvNext).performClick()
        assertEquals(4, noteView.selectionStart)
        bar.findViewById<View>(R.id.tvNext).performClick()
        assertEquals(13, noteView.selectionStart)
        bar.findViewById<View>(R.id.tvPrevious).performClick()
        assertEquals(4, noteView.selectionStart)
        bar.findViewById<EditText>(R.id.etReplace).setText("dog")
        // Replace acts on the current match at 4, giving "one dog, two cat".
        bar.findViewById<View>(R.id.tvReplace).performClick()
        saved(id, "one dog, two cat")
        bar.findViewById<View>(R.id.tvReplaceAll).performClick()
        saved(id, "one dog, two dog")
        bar.findViewById<View>(R.id.ivClose).performClick()
        settle()
        assertTrue(noteView.editableText.getSpans(0, noteView.length(), BackgroundColorSpan::class.java).isEmpty())

        // the search screen sends its keyword on the same tag
        sendEvent("dog", "note_view_find_and_replace")
        waitUntil("find bar from search") { find(ui.window.decorView, EditText::class.java) { it.id == R.id.etFind }?.text.toString() == "dog" }
        // Both "dog" matches are highlighted again.
        assertEquals(2, noteView.editableText.getSpans(0, noteView.length(), BackgroundColorSpan::class.java).size)
    }

    /**
     * Three clean-ups run in turn on "a\n\n\n\nb\r\nc". Keeping one empty line gives
     * "a\n\nb\r\n\nc", clearing "\r" gives "a\n\nb\n\nc", and clearing empty lines gives
     * "a\nb\nc".
     */
    @Test
    fun newlineCleanUpsRewriteTheSavedBody() {
        val id = open("T", "a\n\n\n\nb\r\nc")
        mainMenu(R.string.format_beautification, R.string.keep_one_empty_line)
        saved(id, "a\n\nb\r\n\nc")
        click(R.id.ivMenu)
        settle()
        popupItem(ui.getString(R.string.format_beautification))
        // This entry is picked by its literal title rather than a string resource.
        popupItem("Clear Backslash R")
        saved(id, "a\n\nb\n\nc")
        mainMenu(R.string.format_beautification, R.string.clear_empty_line)
        saved(id, "a\nb\nc")
    }

    @Test
    fun fontSizeCustomFontScrollAndLeavingThePage() {
        // The font path is stored under "diy_font" before the editor opens, so the editor picks up
        // the font from the start.
        App.AppAccess.getMmkv().encode("diy_font", java.io.File("src/main/assets/fonts/number.ttf").absolutePath)
        open("T", "line\n".repeat(200))
        // the custom font on both fields (without it the title stays the bold default)
        assertNotEquals(Typeface.DEFAULT, noteView.typeface)
        assertEquals(noteView.typeface, etTitle.typeface)
        AppSettings.bodyFontSizeData.postValue(30)
        // Size 30 is in sp, so textSize should be 30 times scaledDensity pixels, within half a
        // pixel.
        waitUntil("font size") { Math.abs(noteView.textSize - 30f * ui.resources.displayMetrics.scaledDensity) < 0.5f }

        // scrolling the body hides the title bar; the progress goes to the pager's sync
        val scroll = ui.findViewById<View>(R.id.nestedScrollView)
        // The view is laid out 1000 high over a 200-line body, so scrolling to 2000 goes past the
        // top.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        scroll.layout(0, 0, 1080, 1000)
        scroll.scrollTo(0, 2000)
        settle()
        assertEquals(View.GONE, ui.findViewById<View>(R.id.clTitle).visibility)
        val vm = ui.mainViewModel
        // Scrolling records a progress for the pager's sync that is no longer 0.
        assertNotEquals(0f, vm.editScrollProgress)
        scroll.scrollTo(0, 0)
        settle()
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.clTitle).visibility)
        // Sending 0.5 on this tag scrolls the body part way down, so scrollY becomes greater than
        // 0.
        com.drake.channel.sendEvent(0.5f, "sync_scroll_percent_to_edit_fragment")
        waitUntil("synced") { scroll.scrollY > 0 }

        val imm = ui.getSystemService(InputMethodManager::class.java)
        // The keyboard is shown for the title first, so its hiding can be seen.
        imm.showSoftInput(etTitle, 0)
        // a drag of the pager leaves the page
        ui.viewPager.beginFakeDrag()
        ui.viewPager.endFakeDrag()
        waitUntil("keyboard hidden") { !shadowOf(imm).isSoftInputVisible }
    }
}
