/*
 * Builds a folder tree in the database, moves four notes into the recycle bin and removes one
 * folder outright, then drives RecycleBinUI opened from Settings. choose lays out the list, taps a
 * row and calls the OptionsDialog listener with an option index; as the assertions show, 0
 * restores a note and 1 deletes it forever. listed reads the titles from the adapter models as a
 * set, so order is not checked.
 */
package com.evlato.note.ui.recyclebin

import android.view.View
import com.drake.brv.utils.bindingAdapter
import app.article.Article
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.clickDialogButton
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settingsRow
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.waitUntil
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import poptip.OptionsDialog

/** The recycle bin from Settings: restore into the folder, delete forever, empty the bin. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinUITest {

    /**
     * A getter fetches the DAO on each use instead of keeping one across closeDatabase.
     */
    private val dao get() = App.AppAccess.getAppDatabase().articleDao()

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    /**
     * The default parentId of "" places a row at the root, which is also where D lands when its
     * folder is gone.
     */
    private fun row(title: String, pid: String = "", folder: Boolean = false) = Article().also {
        it.title = title
        it.parentId = pid
        it.folder = folder
        io { dao.insert(it) }
    }

    private fun listed(ui: RecycleBinUI) = ui.recyclerView.bindingAdapter.models.orEmpty().map { (it as Article).title }.toSet()

    /** Clicks the row of [title], then chooses [option] in its menu the way BottomMenu calls its listener. */
    private fun choose(ui: RecycleBinUI, title: String, option: Int) {
        val rv = ui.recyclerView
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val position = rv.bindingAdapter.models.indexOfFirst { (it as Article).title == title }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item).performClick()
        // The options menu appears asynchronously after the tap.
        waitUntil("menu") { BaseDialog.getRunningDialogList().any { it is OptionsDialog } }
        val menu = BaseDialog.getRunningDialogList().last { it is OptionsDialog } as OptionsDialog
        // The menu is dismissed by hand only when the listener returns false.
        if (!menu.onClick(menu, "", option)) menu.dismiss()
        settle()
    }

    @Test
    fun aNoteIsRestoredIntoItsFolderAnotherDeletedForeverAndEmptyingClearsTheRest() {
        val main = startMain()
        val work = row("Work", folder = true)
        val gone = row("Gone", folder = true)
        val a = row("A", work.articleId)
        val b = row("B", work.articleId)
        val c = row("C")
        val d = row("D", gone.articleId)
        // Only A to D are marked deleted; the Gone folder is removed by id, so D's parent no
        // longer exists while Work remains.
        io { listOf(a, b, c, d).forEach { dao.markDeleted(it.articleId) }; dao.deleteById(gone.articleId) }

        val started = settingsRow(main, R.id.itemViewRecycleBin)
        assertEquals(RecycleBinUI::class.java.name, started.component!!.className)
        val ui = Robolectric.buildActivity(RecycleBinUI::class.java, started).setup().get()
        // The two folders are never marked deleted, so only the four notes are listed.
        waitUntil("recycled notes listed") { listed(ui) == setOf("A", "B", "C", "D") }

        choose(ui, "A", 0)
        waitUntil("A restored") { listed(ui) == setOf("B", "C", "D") }
        val restored = io { dao.getById(a.articleId) }
        assertFalse(restored.deleted)
        // Restoring keeps the note's parentId, so A goes back into Work.
        assertEquals(work.articleId, restored.parentId)
        assertEquals("已经还原到原文件夹 - Work", ShadowToast.getTextOfLatestToast())

        // its folder deleted forever, D comes back at the root
        choose(ui, "D", 0)
        waitUntil("D restored") { listed(ui) == setOf("B", "C") }
        assertEquals("", io { dao.getById(d.articleId) }.parentId)
        assertEquals("原文件夹已被删除，已还原到根目录", ShadowToast.getTextOfLatestToast())

        choose(ui, "B", 1)
        waitUntil("B deleted forever") { listed(ui) == setOf("C") }
        // Deleting forever removes the row, so getById returns null.
        assertNull(io { dao.getById(b.articleId) })

        ui.findViewById<View>(R.id.tvEmpty).performClick()
        clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)
        // Emptying the bin also hides the list.
        waitUntil("bin emptied") { listed(ui).isEmpty() && ui.recyclerView.visibility == View.GONE }
        assertNull(io { dao.getById(c.articleId) })
        assertEquals(0, io { dao.getDeleted() }.size)
        // Work, A and D remain in the database, while the emptied C does not.
        assertEquals(setOf("Work", "A", "D"), io { listOf(work, a, d).map { dao.getById(it.articleId).title } }.toSet())
    }
}
