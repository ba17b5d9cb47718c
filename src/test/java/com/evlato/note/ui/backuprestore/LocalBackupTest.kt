/*
 * Runs local backup end to end through the screens. A test starts MainUI and opens the backup
 * screen from the main menu. It answers the folder prompt and the system folder picker with a tree
 * Uri from TestDocumentsProvider over a temporary Documents folder. It then backs up, restores
 * from the restore screen's list, or lets onTrimMemory start the automatic backup. Waiting is done
 * by polling the main looper until toasts, files, the DAO or the stored folder Uri reach the
 * expected state.
 */
package com.evlato.note.ui.backuprestore

import com.drake.brv.utils.bindingAdapter

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import app.backuprestore.BackupFile
import app.note.ui.DocumentFragment
import app.note.ui.MainViewModel
import backup.AutoBackupState
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.clickDialogButton
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.ui.main.MainUI
import com.kongzue.dialogx.R.id.btn_selectNegative
import com.kongzue.dialogx.R.id.btn_selectPositive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Local backups: the folder picked on the backup screen, back up now, the list, restore, the automatic backup. */
@RunWith(RobolectricTestRunner::class)
class LocalBackupTest {
    /**
     * Each test gets its own temporary folder, deleted afterwards, to stand for the picked
     * Documents folder.
     */
    @get:Rule
    val tmp = TemporaryFolder()

    @After
    fun close() = App.closeDatabase()

    /** As UiTesting.waitUntil, with room for a slow machine: backups, restores and the worker take seconds. */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        // Each round idles the main looper, checks, then sleeps 20 ms, so the 1500 rounds give up
        // only after at least 30 seconds.
        repeat(1500) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    private fun dao() = App.AppAccess.getAppDatabase().articleDao()
    /**
     * Titles of the top-level notes (parent id ""), as a set, so their order does not matter.
     */
    private fun titles() = io { dao().getByPid("") }.map { (it as Article).title }.toSet()
    private fun addNote(title: String) = Article().apply { this.title = title }.also { io { dao().insert(it) } }
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * The failure message carries the latest toast, which shows what the screen said instead.
     */
    private fun waitForToast(text: String) = waitUntil("toast $text, latest ${toast()}") { toast() == text }

    /** A main-menu entry, and the screen it starts. */
    private fun openFromMenu(main: MainUI, title: Int): Activity {
        main.findViewById<View>(R.id.ivMenu).performClick()
        settle()
        // The menu opens as a popup window, and its entry is found by matching each item's title
        // against the string resource; first() throws when none matches.
        val list = find(shadowOf(main.application).latestPopupWindow.contentView, ListView::class.java)!!
        list.performItemClick(null, (0 until list.count).first { (list.adapter.getItem(it) as MenuItem).title == main.getString(title) }, 0)
        val intent = shadowOf(main).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /** The system folder picker's answer: the tree Uri with its grants, or a cancel. */
    private fun answerPicker(ui: Activity, tree: Uri?) {
        var started: ShadowActivity.IntentForResult? = null
        waitUntil("folder picker") { started = shadowOf(ui).nextStartedActivityForResult; started != null }
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, started!!.intent.action)
        // A null tree answers RESULT_CANCELED with no data, and a tree answers RESULT_OK with
        // read, write and persistable grant flags, as the system picker would.
        shadowOf(ui).receiveResult(started!!.intent, if (tree == null) Activity.RESULT_CANCELED else Activity.RESULT_OK,
            tree?.let { Intent().setData(it).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION) })
        settle()
    }

    /** The backup screen from the main menu, its start-up prompt answered with [docs] as the picked folder. */
    private fun backupScreenWithFolder(main: MainUI, docs: File): Activity {
        val ui = openFromMenu(main, R.string.backup_and_restore)
        // The backup screen asks about a folder when it opens, and the positive button leads to
        // the picker.
        clickDialogButton(ui, btn_selectPositive)
        answerPicker(ui, TestDocumentsProvider.install(docs))
        waitUntil("folder stored") { App.mmkv.decodeString("salt_note_folder_uri") != null }
        return ui
    }

    private fun backUpNow(ui: Activity): File {
        ui.findViewById<View>(R.id.itemViewBackupToLocal).performClick()
        clickDialogButton(ui, btn_selectPositive)
        // The success toast ends with the backup file's name, which is joined to SaltNote/Backups
        // under the provider's base folder to locate the file.
        waitUntil("backed up, latest ${toast()}") { toast()?.startsWith("备份成功：") == true }
        return File(TestDocumentsProvider.base, "SaltNote/Backups/" + toast()!!.removePrefix("备份成功："))
    }

    /** A body typed in the editor: a note change the automatic backup counts. */
    private fun editNote(main: MainUI, note: Article, body: String) {
        ViewModelProvider(main)[MainViewModel::class.java].selectArticle(note.articleId)
        val noteView = main.findViewById<EditText>(R.id.noteView)
        // The editor has loaded the note once the title field shows its title; only then is the
        // body typed.
        waitUntil("note open") { main.findViewById<EditText>(R.id.etTitle).text.toString() == note.title }
        noteView.setText(body)
        waitUntil("note saved") { io { dao().getById(note.articleId) }.content == body }
    }

    private fun rows(restore: Activity): RecyclerView {
        val rv = restore.findViewById<RecyclerView>(R.id.rvBackupFile)
        waitUntil("backups listed") { (rv.adapter?.itemCount ?: 0) > 0 }
        settle()
        // Laying out at 1080 by 4000 pixels creates view holders for the first rows;
        // findViewHolderForAdapterPosition() returns null for rows that are not laid out, and
        // row() would then throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv
    }

    private fun RecyclerView.row(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun pickAFolderBackUpAddANoteAndRestore() {
        val main = startMain()
        val redPoint = main.findViewById<View>(R.id.ivMenuRedPoint)
        // The menu's red point shows while no folder is chosen and is gone once one is.
        assertEquals(View.VISIBLE, redPoint.visibility)
        addNote("kept")
        val docs = tmp.newFolder("Documents")
        val ui = backupScreenWithFolder(main, docs)
        val folder = Environment.getExternalStorageDirectory().path + "/Documents/SaltNote"
        waitUntil("folder shown") { ui.findViewById<View>(R.id.pivSaltNoteFolder).text(R.id.tvContent) == folder }
        assertEquals(View.GONE, redPoint.visibility)

        // changing the chosen folder asks first; a cancelled picker keeps it
        val tree = App.mmkv.decodeString("salt_note_folder_uri")
        ui.findViewById<View>(R.id.pivSaltNoteFolder).performClick()
        clickDialogButton(ui, btn_selectPositive)
        answerPicker(ui, null)
        waitForToast("选择已被取消")
        assertEquals(tree, App.mmkv.decodeString("salt_note_folder_uri"))

        val backup = backUpNow(ui)
        // The name must be 14 digits followed by -1.mxb, and the file must have content.
        assertTrue(backup.name, backup.name.matches(Regex("\\d{14}-1\\.mxb")) && backup.length() > 0)
        assertEquals(setOf("kept"), titles())
        // This note is added after the backup, so the restore must remove it again.
        addNote("added later")

        // a backup that is gone when it is restored fails, and leaves the next restore free
        val gone = File(backup.parentFile, "20000101000000-1.mxb").also { backup.copyTo(it).setLastModified(946_684_800_000) }
        val restore = openFromMenu(main, R.string.restore_backup)
        val rv = rows(restore)
        assertEquals(listOf(backup.name, gone.name), (0 until 2).map { rv.row(it).text(R.id.tvTitle) })
        gone.delete()
        // The folder selection set here must be cleared to "" by the successful restore.
        App.mmkv.encode("current_selected_folder_id", "a folder")
        rv.row(1).findViewById<View>(R.id.item).performClick()
        clickDialogButton(restore, btn_selectPositive)
        waitForToast("恢复失败")

        rv.row(0).findViewById<View>(R.id.item).performClick()
        clickDialogButton(restore, btn_selectPositive)
        waitForToast("恢复成功")
        assertEquals(setOf("kept"), titles())
        assertEquals("", App.mmkv.decodeString("current_selected_folder_id"))
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<DocumentFragment>().single()
        // The main screen's list is polled until it shows exactly the restored note.
        waitUntil("list shows the restored notes") {
            fragment.rvArticle.bindingAdapter.models.map { (it as Article).title } == listOf("kept")
        }
    }

    @Test
    fun autoBackupKeepsThirtyAndTheListShowsBothKinds() {
        val main = startMain()
        val note = addNote("note")
        val docs = tmp.newFolder("Documents")
        val ui = backupScreenWithFolder(main, docs)
        val auto = File(docs, "SaltNote/AutoBackups").apply { mkdirs() }
        // The files are dated 1_000_000_000 ms times i, so i = 1 is the oldest and i = 30 the
        // newest of them; i = 30 has a 15-digit name, and the listing follows dates, not names.
        for (i in 1..30) File(auto, "2020010100000$i-1.mxb").apply { writeText("x"); setLastModified(1_000_000_000L * i) }
        // The manual backup is dated an hour back, so it falls between a new automatic backup and
        // the thirty old ones.
        val manual = backUpNow(ui).apply { setLastModified(System.currentTimeMillis() - 3_600_000) }

        // no change since the last backup: nothing to do
        AutoBackupState.pendingChanges = 0
        main.application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        settle()
        assertEquals(30, auto.list()!!.size)

        editNote(main, note, "changed")
        assertTrue(AutoBackupState.pendingChanges > 0)
        main.application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // The new file is the one whose name does not start with 2020, and the count dropping back
        // to 0 shows the backup has finished.
        waitUntil("automatic backup") { auto.list()!!.any { !it.startsWith("2020") } && AutoBackupState.pendingChanges == 0 }
        val names = auto.list()!!.toList()
        // Still 30 files: adding one removed the oldest, i = 1.
        assertEquals(30, names.size)
        assertFalse("the oldest removed", "20200101000001-1.mxb" in names)
        val fresh = names.single { !it.startsWith("2020") }
        assertTrue(fresh, fresh.matches(Regex("\\d{14}-1\\.mxb")))
        assertEquals(setOf("note"), titles())

        // newest first: the new automatic one (badge), the manual one, then the older automatic ones
        val rv = rows(openFromMenu(main, R.string.restore_backup))
        val listed = rv.bindingAdapter.models.map { it as BackupFile }
        // 31 rows: the 29 remaining old automatic files, the new automatic one and the manual one.
        assertEquals(31, listed.size)
        assertEquals(listOf(fresh, manual.name, "202001010000030-1.mxb"), listed.take(3).map { it.fileName })
        // The automatic badge shows on the first and third rows only, because the second row is
        // the manual backup.
        assertEquals(listOf(true, false, true), (0 until 3).map { rv.row(it).findViewById<View>(R.id.ivAuto).visibility == View.VISIBLE })
        val sub = rv.row(1).text(R.id.tvSub)
        // The subtitle holds a part with digits, four spaces, then a size with two decimals in B
        // or KB.
        assertTrue(sub, sub.matches(Regex(".*\\d.*    \\d+\\.\\d\\d K?B")))
        assertEquals(listed.sortedByDescending { it.date }, listed)
    }

    @Test
    fun withoutAFolderBackupsAskForOne() {
        val main = startMain()
        val note = addNote("note")
        val ui = openFromMenu(main, R.string.backup_and_restore)
        // Declining the start-up prompt leaves no folder, so the folder row reads not_set.
        clickDialogButton(ui, btn_selectNegative)
        assertEquals(main.getString(R.string.not_set), ui.findViewById<View>(R.id.pivSaltNoteFolder).text(R.id.tvContent))
        ui.findViewById<View>(R.id.itemViewBackupToLocal).performClick()
        waitForToast("请先选择备份目录")

        editNote(main, note, "changed")
        // Without a folder, the trim after an edit ends in the toast asking for a local backup
        // folder.
        main.application.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        waitForToast("无法自动备份到本地，请指定本地备份文件夹")
    }
}
