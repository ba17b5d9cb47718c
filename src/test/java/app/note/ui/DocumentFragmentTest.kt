/*
 * Robolectric tests drive MainUI's list page by clicking the real speed dial, row menus,
 * check-mode toolbar and move dialog, and then compare what the list adapter shows with the rows
 * stored in the database. The helpers build on one another. start opens the page and waits for the
 * adapter. holder lays out the list so that a row's view holder exists before tap or menu clicks
 * it. newFolder and newNote create items through the speed dial and return the stored row. Every
 * test calls start first, and the app's database is closed after each test.
 */
package app.note.ui

import com.drake.brv.utils.bindingAdapter

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.clickDialogButton
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.topDialog
import com.evlato.note.UiTesting.typeAndOk
import com.evlato.note.UiTesting.waitUntil
import com.evlato.note.ui.main.MainUI
import com.evlato.note.ui.search.SearchUI
import com.kongzue.dialogx.interfaces.BaseDialog
import com.leinardi.android.speeddial.FabWithLabelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The list page on MainUI: folders and notes from the speed dial, row menus, check mode, on the real database. */
@RunWith(RobolectricTestRunner::class)
class DocumentFragmentTest {

    /**
     * Set by start; a helper used before start fails on the uninitialised lateinit.
     */
    private lateinit var ui: MainUI
    private lateinit var fragment: DocumentFragment
    /**
     * Looked up on every use, so it always reads whatever database App holds at that moment.
     */
    private val dao get() = App.AppAccess.getAppDatabase().articleDao()
    /**
     * The DialogX positive button, clicked to confirm delete prompts.
     */
    private val ok = com.kongzue.dialogx.R.id.btn_selectPositive

    @After
    fun closeDatabase() = App.closeDatabase()

    private fun start() {
        ui = startMain()
        // The tvDocument tab switches MainUI to the list page. settle lets the fragment attach
        // before it is looked up, and single() fails if there is none or more than one.
        ui.findViewById<View>(R.id.tvDocument).performClick()
        settle()
        fragment = ui.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        // The test waits for the adapter to be set rather than assuming it is ready once the
        // fragment is attached.
        waitUntil("list adapter") { fragment.rvArticle?.adapter != null }
    }

    /**
     * Stored rows whose parent is pid, read through the io helper. The tests use "" for the root
     * folder.
     */
    private fun rows(pid: String) = io { dao.getByPid(pid) }.map { it as Article }
    /**
     * What the list shows, in display order, taken from the adapter's models.
     */
    private fun listed(): List<Article> = fragment.rvArticle.bindingAdapter.models.map { it as Article }
    /**
     * The folder the page is in; it is "" at the root, as the root checks in the first test
     * expect.
     */
    private fun folderId() = fragment.documentViewModel.currentFolderId

    /**
     * findViewHolderForAdapterPosition returns only bound rows, so the list is first measured and
     * laid out at a fixed 1080 by 1920. A row that is not listed gives index -1, and the !! then
     * fails.
     */
    private fun holder(article: Article): RecyclerView.ViewHolder {
        val rv = fragment.rvArticle
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(listed().indexOfFirst { it.articleId == article.articleId })!!
    }

    /**
     * By default the row body is clicked; other ids click a child view such as the more button.
     */
    private fun tap(article: Article, id: Int = R.id.item) {
        holder(article).itemView.findViewById<View>(id).performClick()
        settle()
    }

    private fun speedDial(id: Int) {
        // The dial is opened first so its entries exist as FabWithLabelView children that can be
        // found by id; a missing entry fails at the !!.
        fragment.speedDial.open()
        settle()
        find(fragment.speedDial, FabWithLabelView::class.java) { it.id == id }!!.fab.performClick()
        settle()
    }

    private fun newFolder(name: String): Article {
        speedDial(R.id.speedDialItemAddFolder)
        typeAndOk(ui, name)
        // The list view is GONE while the page is empty (see the empty-state wait), so the wait
        // also requires it to be shown. The stored row is then picked by title, and single fails
        // if two folders share the name.
        waitUntil("folder $name listed") { listed().any { it.folder && it.title == name } && fragment.rvArticle.isShown }
        return rows(folderId()).single { it.title == name }
    }

    private fun newNote(): Article {
        // The ids taken beforehand make the new note the only stored id not in this list.
        val before = rows(folderId()).map { it.articleId }
        speedDial(R.id.speedDialItemAddArticle)
        waitUntil("note listed") { listed().size == before.size + 1 }
        // A new note opens the editor page (page 1, as the first test checks), so the pager is put
        // back on the list page for the next step.
        ui.viewPager.setCurrentItem(0, false)
        settle()
        return rows(folderId()).single { it.articleId !in before }
    }

    /** A row's menu (a DialogX BottomMenu): picks the entry as its list would. */
    private fun menu(article: Article, index: Int) {
        // In the tests, a note's menu uses 0 to copy the link, 1 to move, 2 to insert a note
        // before, 3 to insert one after, 4 to recycle and 5 to delete for good. A folder's menu
        // uses 0 to rename, 1 to move and 4 to delete.
        tap(article, R.id.ivMoreVert)
        waitUntil("menu") { BaseDialog.getRunningDialogList().any { it is poptip.OptionsDialog } }
        // The newest running OptionsDialog is taken, in case an older one is still listed.
        val menu = BaseDialog.getRunningDialogList().last { it is poptip.OptionsDialog } as poptip.OptionsDialog
        // The entry is picked by calling the dialog's own click handler. When the handler returns
        // false the menu should close, so it is dismissed here as a real tap would.
        if (!menu.onClick(menu, "", index)) menu.dismiss()
        settle()
    }

    private fun check(vararg articles: Article) {
        // The mode button is clicked only while check mode is off. With no articles given, the
        // helper only turns the mode on.
        if (!fragment.documentViewModel.multiCheckMode) ui.findViewById<View>(R.id.ivMultiCheck).performClick()
        settle()
        articles.forEach { tap(it) }
    }

    /**
     * The current-folder title shown in the topmost dialog, which tells where the move dialog is.
     */
    private fun dialogTitle() = topDialog(ui).findViewById<TextView>(R.id.tvCurrentFolderTitle).text.toString()

    /** The move dialog: enters the folder, leaves it and enters it again, then moves there. */
    private fun moveDialogInto(folder: Article) {
        val root = ui.getString(R.string.root_directory)
        repeat(2) {
            // Each pass starts only when the dialog shows the root and its folder list has at
            // least one bound item.
            waitUntil("move dialog at the root") { dialogTitle() == root && topDialog(ui).findViewById<RecyclerView>(R.id.rvFolder).adapter?.itemCount ?: 0 > 0 }
            val rv = topDialog(ui).findViewById<RecyclerView>(R.id.rvFolder)
            // Laid out at 1080 by 900 so the folder's view holder exists before it is clicked.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 900)
            val at = rv.bindingAdapter.models.indexOfFirst { (it as Article).articleId == folder.articleId }
            rv.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.item).performClick()
            waitUntil("in ${folder.title}") { dialogTitle() == folder.title }
            // Only after the first pass is Back pressed, so the second pass checks that the dialog
            // returns to the root and can enter the folder again.
            if (it == 0) topDialog(ui).findViewById<View>(R.id.ivBack).performClick()
        }
        // ivSelect moves the item into the folder the dialog is showing.
        topDialog(ui).findViewById<View>(R.id.ivSelect).performClick()
        settle()
    }

    /**
     * Covers the whole path: refused names, a folder made and entered, a note made inside it, then
     * leaving by the back button and by system Back, locating the edited note and opening search.
     */
    @Test
    fun foldersAndNotesAreMadeListedEnteredAndLeft() {
        start()
        waitUntil("empty state") { fragment.rvArticle.visibility == View.GONE }
        // Both a name with a slash and a name that is only a blank must add exactly one toast each
        // and create no row.
        for (bad in listOf("a/b", " ")) {
            val toasts = ShadowToast.shownToastCount()
            speedDial(R.id.speedDialItemAddFolder)
            typeAndOk(ui, bad)
            assertEquals(toasts + 1, ShadowToast.shownToastCount())
        }
        assertTrue(rows("").isEmpty())

        val work = newFolder("Work")
        tap(work)
        waitUntil("in the folder") { ui.findViewById<TextView>(R.id.tvCurrentFolderTitle).text.toString() == "Work" && listed().isEmpty() }

        speedDial(R.id.speedDialItemAddArticle)
        waitUntil("note listed in the folder") { rows(work.articleId).size == 1 && listed().size == 1 }
        val note = rows(work.articleId).single()
        // Making a note switches the pager to the editor on page 1 and selects the new note.
        assertEquals(1, ui.viewPager.currentItem)
        assertEquals(note.articleId, fragment.mainViewModel.selectedArticleIdLive.value)
        // The note is stored under the folder, so the root still holds the folder alone.
        assertEquals(listOf(work.articleId), rows("").map { it.articleId })

        // System Back on the editor returns the pager to page 0 without leaving the folder; ivBack
        // then leaves it.
        ui.onBackPressedDispatcher.onBackPressed()
        settle()
        assertEquals(0, ui.viewPager.currentItem)
        ui.findViewById<View>(R.id.ivBack).performClick()
        waitUntil("back at the root") { folderId() == "" && listed().map { it.articleId } == listOf(work.articleId) }
        assertEquals(ui.getString(R.string.root_directory), ui.findViewById<TextView>(R.id.tvCurrentFolderTitle).text.toString())
        tap(work)
        waitUntil("in the folder again") { folderId() == work.articleId && listed().size == 1 }
        ui.onBackPressedDispatcher.onBackPressed()
        waitUntil("system Back leaves the folder") { folderId() == "" && listed().size == 1 }

        // the note being edited is found from the root: its folder is opened
        speedDial(R.id.speedDialItemLocateEdit)
        waitUntil("located") { folderId() == work.articleId && listed().map { it.articleId } == listOf(note.articleId) }

        ui.findViewById<View>(R.id.ivSearch).performClick()
        // Search is a separate activity, so the test checks the next started activity instead of a
        // view.
        assertEquals(SearchUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
    }

    /**
     * A newer note must come first both in the list and by its stored order, and an untitled row
     * must still offer its menu and check mark.
     */
    @Test
    fun aNewNoteIsListedFirstAndItsUntitledRowKeepsItsMenuAndCheckMark() {
        start()
        val older = newNote()
        val newer = newNote()
        assertEquals(listOf(newer.articleId, older.articleId), listed().map { it.articleId })
        assertEquals(listOf(newer.articleId, older.articleId), rows("").sortedBy { it.order }.map { it.articleId })
        assertEquals("", newer.title)
        val more = holder(newer).itemView.findViewById<ImageView>(R.id.ivMoreVert)
        assertTrue(more.isShown)
        assertNotNull(more.drawable)
        menu(newer, 0)
        val clip = ui.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied link has the form "[[id]]" around the note's id.
        assertEquals("[[${newer.articleId}]]", clip.primaryClip!!.getItemAt(0).text.toString())

        // With no articles given, check only turns check mode on; the untitled row must then show
        // its check mark.
        check()
        assertTrue(holder(newer).itemView.findViewById<View>(R.id.ivCheck).isShown)
    }

    /**
     * Deleting a folder is refused while it holds a note; an empty folder is renamed and then
     * deleted, and another folder is moved into Work.
     */
    @Test
    fun aFolderIsRenamedMovedAndDeletedOnlyWhenEmpty() {
        start()
        val work = newFolder("Work")
        val temp = newFolder("Temp")
        val box = newFolder("Box")
        tap(work)
        waitUntil("in Work") { folderId() == work.articleId }
        newNote()
        ui.findViewById<View>(R.id.ivBack).performClick()
        waitUntil("root") { folderId() == "" && listed().size == 3 }

        val toasts = ShadowToast.shownToastCount()
        menu(work, 4)
        clickDialogButton(ui, ok)
        // The refusal shows one toast after confirming, and the folder row stays.
        waitUntil("refused") { ShadowToast.shownToastCount() == toasts + 1 }
        assertTrue(rows("").any { it.articleId == work.articleId })

        menu(temp, 0)
        typeAndOk(ui, "Archive")
        waitUntil("renamed") { rows("").single { it.articleId == temp.articleId }.title == "Archive" && listed().any { it.title == "Archive" } }
        menu(temp, 4)
        clickDialogButton(ui, ok)
        waitUntil("deleted") { rows("").none { it.articleId == temp.articleId } && listed().size == 2 }

        // After Box moves into Work, the root lists Work alone.
        menu(box, 1)
        moveDialogInto(work)
        waitUntil("folder moved") { rows(work.articleId).any { it.articleId == box.articleId } && listed().size == 1 }
    }

    /**
     * Covers the copy-link, insert-before, insert-after, move, recycle and delete-for-good entries
     * of a note's menu.
     */
    @Test
    fun aNotesMenuCopiesItsLinkInsertsAroundItRecyclesAndDeletesIt() {
        start()
        val work = newFolder("Work")
        val a = newNote()
        menu(a, 0)
        val clip = ui.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("[[${a.articleId}]]", clip.primaryClip!!.getItemAt(0).text.toString())

        // Inserting after a and then before a gives four rows at the root (Work, a and two new
        // notes).
        menu(a, 3)
        waitUntil("a note after a") { listed().size == 3 }
        menu(a, 2)
        waitUntil("a note before a") { listed().size == 4 }
        val stored = rows("").sortedBy { it.order }
        // The stored orders are 0 to 3 with no gaps and follow the list. Taking a's neighbours at
        // i - 1 and i + 1 works because notes were inserted on both sides of it.
        assertEquals(listOf(0, 1, 2, 3), stored.map { it.order })
        assertEquals(listed().map { it.articleId }, stored.map { it.articleId })
        val i = stored.indexOfFirst { it.articleId == a.articleId }
        val (before, after) = stored[i - 1] to stored[i + 1]
        assertTrue(listOf(before, after).none { it.folder || it.articleId == a.articleId })

        // Moving a into Work leaves three rows at the root: Work, before and after.
        menu(a, 1)
        moveDialogInto(work)
        waitUntil("note moved") { rows(work.articleId).map { it.articleId } == listOf(a.articleId) && listed().size == 3 }

        // the open note (the last made) goes to the recycle bin and is closed; the other is deleted for good
        assertEquals(before.articleId, fragment.mainViewModel.selectedArticleIdLive.value)
        // Entry 4 recycles the note: it appears among the deleted rows and the selection is
        // cleared to "".
        menu(before, 4)
        waitUntil("recycled") { io { dao.getDeleted() }.any { (it as Article).articleId == before.articleId } && listed().size == 2 }
        assertEquals("", fragment.mainViewModel.selectedArticleIdLive.value)
        // Entry 5 removes the row outright, and it does not appear among the deleted rows.
        menu(after, 5)
        waitUntil("deleted forever") { io { dao.getById(after.articleId) } == null && listed().size == 1 }
        assertTrue(io { dao.getDeleted() }.none { (it as Article).articleId == after.articleId })
    }

    /**
     * Dragging the first of three rows below the second must swap them in the list and store a new
     * order for every row.
     */
    @Test
    fun aDraggedRowStoresEveryRowsOrder() {
        start()
        repeat(3) { newNote() }
        val ids = listed().map { it.articleId }
        val (first, second) = listOf(holder(listed()[0]).itemView, holder(listed()[1]).itemView)
        // a long press on the first row, then it is dragged below the second and let go
        val x = first.width / 2f
        val y = first.top + first.height / 2f
        // One base time is used for all events, with later times for the moves and the release.
        val t = SystemClock.uptimeMillis()
        val rv = fragment.rvArticle
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Idling the looper past the long-press timeout, plus 100 ms, lets the long press start
        // the drag before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        // the first move is taken by the drag helper's intercept; the second one moves the row
        for (dy in listOf(1f, second.height * 1.2f)) rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_MOVE, x, y + dy, 0))
        // The release happens where the last move ended, 1.2 row heights below the start, which is
        // past the second row's centre.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, x, y + second.height * 1.2f, 0))
        // One more second of idling lets the drop and its follow-up work finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(ids[1], ids[0], ids[2]), listed().map { it.articleId })
        waitUntil("orders stored") { rows("").sortedBy { it.order }.map { it.articleId } == listed().map { it.articleId } }
        // After the swap the three stored orders are exactly 0, 1 and 2.
        assertEquals(listOf(0, 1, 2), rows("").map { it.order }.sorted())
    }

    /**
     * Covers check mode: entering and leaving it, moving checked notes, deleting with nothing
     * checked, recycling a checked note while a checked folder stays, and deleting for good.
     */
    @Test
    fun checkedNotesAreCountedMovedRecycledAndDeleted() {
        start()
        val work = newFolder("Work")
        val (a, b, c) = (1..3).map { newNote() }
        check(a, b)
        assertTrue(fragment.documentViewModel.multiCheckMode)
        // While check mode is on, swiping the pager is off and the toolbar shows the count, here 2
        // through the d_selected string.
        assertFalse(ui.viewPager.userInputEnabled)
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.includeMultiSelectTopToolBar).visibility)
        assertEquals(fragment.getString(R.string.d_selected, 2), ui.findViewById<TextView>(R.id.tvCheckedListSize).text.toString())
        // System Back leaves check mode and lets the pager swipe again.
        ui.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(fragment.documentViewModel.multiCheckMode)
        assertTrue(ui.viewPager.userInputEnabled)

        check(a)
        // The close button leaves check mode as well.
        ui.findViewById<View>(R.id.ivCloseCheckMode).performClick()
        settle()
        assertFalse(fragment.documentViewModel.multiCheckMode)

        check(a, b)
        ui.findViewById<View>(R.id.llMoveToFolder).performClick()
        moveDialogInto(work)
        waitUntil("moved") { rows(work.articleId).map { it.articleId }.toSet() == setOf(a.articleId, b.articleId) && listed().size == 2 }
        // A move through the toolbar also ends check mode.
        assertFalse(fragment.documentViewModel.multiCheckMode)

        // nothing checked: only a toast; then the open note c and a folder: the folder is left, c recycled and closed
        check()
        val toasts = ShadowToast.shownToastCount()
        ui.findViewById<View>(R.id.llDelete).performClick()
        settle()
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertTrue(BaseDialog.getRunningDialogList().none { it is com.kongzue.dialogx.dialogs.MessageDialog })
        assertEquals(c.articleId, fragment.mainViewModel.selectedArticleIdLive.value)
        check(c, work)
        ui.findViewById<View>(R.id.llDelete).performClick()
        clickDialogButton(ui, ok)
        waitUntil("recycled") { io { dao.getDeleted() }.any { (it as Article).articleId == c.articleId } && listed().size == 1 }
        // Only the note c is recycled; the checked folder stays at the root.
        assertEquals(listOf(work.articleId), rows("").map { it.articleId })
        assertEquals("", fragment.mainViewModel.selectedArticleIdLive.value)

        tap(work)
        waitUntil("in Work") { folderId() == work.articleId && listed().size == 2 }
        check(a)
        ui.findViewById<View>(R.id.llDelete).performClick()
        // The other button of the delete prompt removes the note for good instead of recycling it.
        clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectOther)
        waitUntil("deleted forever") { io { dao.getById(a.articleId) } == null && listed().size == 1 }
        assertEquals(listOf(b.articleId), rows(work.articleId).map { it.articleId })
    }
}
