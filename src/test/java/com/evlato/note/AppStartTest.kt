/*
 * Checks the app's start against its database under Robolectric. Each test reaches the DAO through
 * App.AppAccess and runs its calls through io() on a background dispatcher. The @After step closes
 * the database, so the next test opens it afresh. The tests cover notes under a folder, search and
 * soft deletion, rows kept across a migration from a hand-made version 1 file, and when trimming
 * memory queues an automatic backup.
 */
package com.evlato.note

import android.content.ComponentCallbacks2
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import androidx.work.WorkManager
import app.article.Article
import backup.AutoBackupState
import com.evlato.note.ui.backuprestore.AutoBackupWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The program's start: App.onCreate opens the database and sets up what the screens use. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * runBlocking waits for the block, so each call has returned its result before the next
     * assertion runs.
     */
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun startOpensTheDatabase() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val dao = App.AppAccess.getAppDatabase().articleDao()
        val folder = Article("Folder", true, "", null, 0, 16305)
        // The note hangs under the folder through parentId, so getByPid(folder id) finds it and
        // search("brave") matches a word inside its content.
        val note = Article().apply { parentId = folder.articleId; title = "Note"; content = "hello brave world" }
        io { dao.insert(folder); dao.insert(note) }
        assertEquals(listOf(note.articleId), io { dao.getByPid(folder.articleId) }.map { (it as Article).articleId })
        assertEquals(listOf(note.articleId), io { dao.search("brave") }.map { (it as Article).articleId })
        // After markDeleted the note leaves its folder's list and shows up in getDeleted(), as the
        // last two assertions check.
        io { dao.markDeleted(note.articleId) }
        assertEquals(listOf(note.articleId), io { dao.getDeleted() }.map { (it as Article).articleId })
        assertTrue(io { dao.getByPid(folder.articleId) }.isEmpty())
    }

    @Test
    fun version1DatabaseKeepsItsRowsAfterTheMigration() {
        val context = RuntimeEnvironment.getApplication()
        // The open database is closed and its file deleted first, so the old schema goes into an
        // empty file.
        App.closeDatabase()
        context.deleteDatabase("app_database")
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("app_database"), null).apply {
            execSQL("CREATE TABLE `Article` (`id` TEXT NOT NULL, `pid` TEXT NOT NULL, `folder` INTEGER NOT NULL, `title` TEXT NOT NULL, `content` TEXT NOT NULL, `summary` TEXT NOT NULL, `order` INTEGER NOT NULL, `count` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            execSQL("INSERT INTO room_master_table VALUES (42, '0123456789abcdef0123456789abcdef')")
            execSQL("INSERT INTO Article VALUES ('f1', '', 1, 'Old folder', '', '', 0, 0, 1, 1)")
            execSQL("INSERT INTO Article VALUES ('n1', 'f1', 0, 'Old note', 'kept text', 'kept', 0, 8, 2, 2)")
            // Setting version stores the file's user_version as 1, the state App.initialize() must
            // carry forward.
            version = 1
            close()
        }
        App.initialize()
        val dao = App.AppAccess.getAppDatabase().articleDao()
        val kept = io { dao.getByPid("f1") }.map { it as Article }
        assertEquals(listOf("n1"), kept.map { it.articleId })
        assertEquals("kept text", kept[0].content)
        // The hand-made table has no deleted column, so the carried-over note must read as not
        // deleted.
        assertFalse(kept[0].deleted)
    }

    @Test
    fun trimMemoryEnqueuesOneAutoBackupOnlyWithAChosenFolder() {
        val app = RuntimeEnvironment.getApplication()
        val workManager = WorkManager.getInstance(app)
        fun requests() = workManager.getWorkInfosByTag(AutoBackupWorker::class.java.name).get().size
        // The change count is set under AutoBackupState.lock, so the missing folder is all that
        // keeps the first trim from queuing work.
        synchronized(AutoBackupState.lock) { AutoBackupState.pendingChanges = 2 }
        // the work manager outlives a test: count from what earlier tests left
        val before = requests()

        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertEquals(before, requests())

        val folder = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ANotes")
        app.contentResolver.takePersistableUriPermission(folder,
            Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        App.AppAccess.getMmkv().encode("salt_note_folder_uri", folder.toString())
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        // With a persisted read and write grant and the folder Uri under salt_note_folder_uri, the
        // key and grant StorageCheck.isLocalAvailable() looks for, one trim adds exactly one
        // request: from before to before + 1.
        assertEquals(before + 1, requests())
    }
}
