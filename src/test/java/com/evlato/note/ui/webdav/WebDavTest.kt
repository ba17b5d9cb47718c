/*
 * Runs the WebDAV screens against a real rclone WebDAV server on loopback. Before each test,
 * rclone is started with user "u" and password "p" on a free port, serving a temp folder, and the
 * test waits until the port accepts connections. Every test reads the server's files straight from
 * that folder. Robolectric does not start activities, so next() builds each screen from the intent
 * its predecessor recorded. A local waitUntil idles the main looper and sleeps, because network
 * calls and workers run on other threads. After each test rclone is stopped and the database is
 * closed; stopServer is also called mid-test to simulate a dead server.
 */
package com.evlato.note.ui.webdav

import android.app.Activity
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.article.Article
import app.backuprestore.WebDavBackupCloud
import app.channel.EventChannels
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backup.AutoBackupState
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.clickDialogButton
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.texts
import com.evlato.note.ui.backuprestore.AutoBackupWorker
import com.evlato.note.ui.backuprestore.BackupAndRestoreUI
import com.evlato.note.ui.backuprestore.RestoreUI
import com.evlato.note.ui.backuprestore.TestDocumentsProvider
import com.evlato.note.ui.main.MainUI
import com.evlato.note.ui.settings.SettingsUI
import com.kongzue.dialogx.R.id.btn_selectNegative
import com.kongzue.dialogx.R.id.btn_selectPositive
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import poptip.OptionsDialog
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import java.net.ServerSocket
import java.net.Socket

/** WebDAV against rclone's WebDAV server on loopback: log in, test, log out, back up, list and restore. */
@RunWith(RobolectricTestRunner::class)
class WebDavTest {
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * Null when no server runs, so stopServer can be called twice.
     */
    private var rclone: Process? = null
    private var port = 0
    private lateinit var root: File
    private val url get() = "http://127.0.0.1:$port/"
    private val mmkv get() = App.AppAccess.getMmkv()

    /** rclone serves a temp folder with user u, password p on a free port. */
    @Before
    fun startServer() {
        root = tmp.newFolder("dav")
        // The OS picks a free port; the socket is closed at once so rclone can bind the same port.
        port = ServerSocket(0).use { it.localPort }
        // rclone's output goes to a log file in the temp folder so its pipe never fills.
        rclone = ProcessBuilder("rclone", "serve", "webdav", "--addr", "127.0.0.1:$port", "--user", "u", "--pass", "p", root.path)
            .redirectErrorStream(true).redirectOutput(File(tmp.root, "rclone.log")).start()
        // Tries to connect up to 300 times, 50 ms apart (about 15 s), and returns on the first
        // success.
        repeat(300) {
            try { Socket("127.0.0.1", port).close(); return } catch (e: Exception) { Thread.sleep(50) }
        }
    }

    @After
    fun stop() {
        stopServer()
        App.closeDatabase()
    }

    private fun stopServer() {
        // waitFor after destroy makes sure the process has ended before the test goes on or the
        // next one picks a port.
        rclone?.destroy()
        rclone?.waitFor()
        rclone = null
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        // Asserts the expected target class, then builds and sets up that activity from the same
        // intent.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Up to 30 s: the steps here wait on the server and on worker threads. */
    private fun waitUntil(what: String, cond: () -> Boolean) {
        // 1500 rounds of 20 ms of sleep give about 30 s, plus the time taken by idling and checks.
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    private fun toast(text: String) = waitUntil("toast $text") { ShadowToast.showedToast(text) }

    /** The backup page asks for a local folder 100 ms after it opens; no folder is picked here. */
    private fun closeFolderPrompt(ui: Activity) {
        // Idling 200 ms passes the page's 100 ms delay, so the folder dialog is showing when its
        // negative button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        clickDialogButton(ui, btn_selectNegative)
    }

    private fun submit(ui: LoginWebDAVUI, address: String, user: String, password: String) {
        // Earlier toasts are cleared so that a matching toast from a previous submit cannot
        // satisfy the next wait.
        ShadowToast.reset()
        ui.findViewById<EditText>(R.id.etURL).setText(address)
        ui.findViewById<EditText>(R.id.etUsername).setText(user)
        ui.findViewById<EditText>(R.id.etPassword).setText(password)
        ui.findViewById<View>(R.id.btnLogin).performClick()
    }

    private fun settingsFromMain(): SettingsUI {
        val main = startMain()
        main.findViewById<View>(R.id.ivSettings).performClick()
        return next(main, SettingsUI::class.java)
    }

    /** Logs in through the login screen as a user does. */
    private fun logIn() {
        submit(Robolectric.buildActivity(LoginWebDAVUI::class.java).setup().get(), url, "u", "p")
        toast("登录成功")
    }

    private fun dao() = App.AppAccess.getAppDatabase().articleDao()
    private fun addNote(title: String) = io { dao().insert(Article().apply { this.title = title }) }
    /**
     * Lists the top-level rows (empty parent id) and keeps their titles.
     */
    private fun titles() = io { dao().getByPid("") }.map { (it as Article).title }.toSet()
    /**
     * Only .mxb files count; a missing folder gives an empty list.
     */
    private fun serverFiles(folder: String) = File(root, "${WebDavBackupCloud.FOLDER_NAME}/$folder").list()?.filter { it.endsWith(".mxb") } ?: emptyList()

    @Test
    fun logInFromSettingsStoresTheAccountAndSettingsShowsIt() {
        val settings = settingsFromMain()
        settings.findViewById<View>(R.id.clWebDAV).performClick()
        val login = next(settings, LoginWebDAVUI::class.java)
        // The address is sent without its trailing slash, and both the field and the store end up
        // with it added back.
        submit(login, url.removeSuffix("/"), "u", "p")
        toast("登录成功")
        assertEquals(url, login.findViewById<EditText>(R.id.etURL).text.toString())
        assertEquals(url, mmkv.decodeString("webdav_url"))
        assertEquals("u", mmkv.decodeString("webdav_username"))
        assertEquals("p", mmkv.decodeString("webdav_password"))
        // A successful login closes the login screen.
        assertTrue(login.isFinishing)
        waitUntil("settings show the account") { settings.findViewById<TextView>(R.id.tvUsername).text.toString() == "u" }
        assertEquals(url, settings.findViewById<TextView>(R.id.tvUrl).text.toString())
    }

    @Test
    fun loginChecksEachFieldAndAWrongPasswordOrADeadServerStoresNothing() {
        val login = Robolectric.buildActivity(LoginWebDAVUI::class.java).setup().get()
        // Each case is three field values and the toast it must produce. The last case uses a port
        // freed right away, so nothing listens there. In every case no URL is stored and the
        // screen stays open.
        for ((fields, message) in listOf(
            listOf("", "u", "p") to "请输入 URL",
            listOf("ftp://127.0.0.1/", "u", "p") to "URL 格式不正确",
            listOf(url, "", "p") to "请输入用户名",
            listOf(url, "u", "") to "请输入密码",
            listOf(url, "u", "wrong") to "登录失败",
            listOf("http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/", "u", "p") to "登录失败",
        )) {
            submit(login, fields[0], fields[1], fields[2])
            toast(message)
            assertNull(mmkv.decodeString("webdav_url"))
            assertFalse(login.isFinishing)
        }
        // the server picker fills a known server's address
        login.findViewById<View>(R.id.flURL).performClick()
        settle()
        val menu = BaseDialog.getRunningDialogList().last() as OptionsDialog
        // Picks option 1 of the server menu; the field must then hold an https address.
        menu.onClick(menu, "", 1)
        settle()
        assertTrue(login.findViewById<EditText>(R.id.etURL).text.startsWith("https://"))
    }

    @Test
    fun myWebDavTestsTheConnectionAndLogsOut() {
        logIn()
        val settings = settingsFromMain()
        settings.findViewById<View>(R.id.clWebDAV).performClick()
        val my = next(settings, MyWebDAVUI::class.java)
        assertEquals(listOf("u", url), listOf(R.id.tvUsername, R.id.tvUrl).map { my.findViewById<TextView>(it).text.toString() })
        my.findViewById<View>(R.id.itemViewTestYourWebDAVConnection).performClick()
        toast("当前配置可以正常连接到 WebDAV 服务器")
        // With the server stopped, the same connection test must report failure.
        stopServer()
        my.findViewById<View>(R.id.itemViewTestYourWebDAVConnection).performClick()
        toast("无法连接到 WebDAV 服务器")

        my.findViewById<View>(R.id.btnLogout).performClick()
        clickDialogButton(my, btn_selectPositive)
        // Logging out stores "" for all three keys, and the cloud object's server URL is cleared
        // too.
        assertEquals(listOf("", "", ""), listOf("webdav_url", "webdav_username", "webdav_password").map { mmkv.decodeString(it) })
        assertEquals("", App.AppAccess.getWebDAVCloud().serverUrl)
        assertTrue(my.isFinishing)
        waitUntil("settings show logged out") {
            settings.findViewById<TextView>(R.id.tvUsername).text.toString() == settings.getString(R.string.login_to_webdav_cloud)
        }
    }

    @Test
    fun backUpToTheServerListItsBackupsAndRestoreOne() {
        logIn()
        addNote("kept")
        val main = startMain()
        main.findViewById<View>(R.id.ivSettings).performClick()
        val settings = next(main, SettingsUI::class.java)
        settings.findViewById<View>(R.id.itemViewBackupAndRestore).performClick()
        val backup = next(settings, BackupAndRestoreUI::class.java)
        closeFolderPrompt(backup)
        // This backup is confirmed in a dialog, and its file name appears in the success toast.
        backup.findViewById<View>(R.id.itemViewBackupToWebDAV).performClick()
        clickDialogButton(backup, btn_selectPositive)
        // The upload lands in the Backups folder under WebDavBackupCloud.FOLDER_NAME; exactly one
        // file is expected.
        waitUntil("backed up") { serverFiles("Backups").size == 1 }
        val name = serverFiles("Backups")[0]
        toast("备份成功：$name")

        addNote("added later")
        // as the app does after a change to the list
        EventChannels.sendTag("update_document_fragment")
        waitUntil("the list shows both") { texts(main.findViewById(R.id.rvArticle)).containsAll(listOf("kept", "added later")) }
        backup.findViewById<View>(R.id.itemViewRestore).performClick()
        val restore = next(backup, RestoreUI::class.java)
        val rv = restore.findViewById<RecyclerView>(R.id.rvBackupFile)
        waitUntil("server backup listed") { rv.adapter?.itemCount == 1 }
        // measure(0, 0) measures unspecified, and layout then creates the child rows, so
        // getChildAt(0) is not null.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        assertTrue(texts(rv).toString(), name in texts(rv))
        rv.getChildAt(0).findViewById<View>(R.id.item).performClick()
        clickDialogButton(restore, btn_selectPositive)
        toast("恢复成功")
        // The restore replaces the database with the backup, so the note added after it is gone.
        assertEquals(setOf("kept"), titles())
        waitUntil("the list shows the restored notes") { texts(main.findViewById(R.id.rvArticle)).let { "kept" in it && "added later" !in it } }
    }

    @Test
    fun aSecondBackupIsRefusedWhileOneRunsAndNoneWithoutAnAccount() {
        val first = Robolectric.buildActivity(BackupAndRestoreUI::class.java).setup().get()
        closeFolderPrompt(first)
        first.findViewById<View>(R.id.itemViewBackupToWebDAV).performClick()
        toast("请先配置 WebDAV")
        logIn()
        val backup = Robolectric.buildActivity(BackupAndRestoreUI::class.java).setup().get()
        closeFolderPrompt(backup)
        // The test holds the backup lock itself, so the click finds a backup already running.
        val lock = App.AppAccess.getWebDAVCloud().backupState
        runBlocking { lock.lock() }
        backup.findViewById<View>(R.id.itemViewBackupToWebDAV).performClick()
        clickDialogButton(backup, btn_selectPositive)
        toast("有正在进行的备份程序")
        // The lock is released only after the refusal toast; no file must have reached the server.
        lock.unlock()
        assertEquals(emptyList<String>(), serverFiles("Backups"))
    }

    @Test
    fun autoBackupUploadsIntoAutoBackupsKeepsAHundredAndRestoreListsThem() {
        logIn()
        val app = RuntimeEnvironment.getApplication()
        val docs = tmp.newFolder("docs")
        // A test documents provider serves the docs folder as a tree, and the app is given
        // persistable read and write access to it. The tree's Uri is then stored as the local
        // backup folder.
        val tree = TestDocumentsProvider.install(docs)
        app.contentResolver.takePersistableUriPermission(tree, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        mmkv.encode("salt_note_folder_uri", tree.toString())
        val auto = File(root, "${WebDavBackupCloud.FOLDER_NAME}/AutoBackups").apply { mkdirs() }
        // One hundred old files with modification times one minute apart, so old0 is the oldest.
        repeat(100) { File(auto, "old$it.mxb").apply { writeText("x"); setLastModified(1_600_000_000_000L + it * 60_000L) } }
        addNote("changed")
        val work = WorkManager.getInstance(app)
        // by the new request's id: the work manager outlives one test
        fun runAutoBackup() {
            // The ids already present are recorded, so the new request can be told apart from
            // earlier ones.
            val before = work.getWorkInfosByTag(AutoBackupWorker::class.java.name).get().map { it.id }
            // One pending change is recorded under the state's lock, and the UI-hidden trim
            // callback then queues the auto backup.
            synchronized(AutoBackupState.lock) { AutoBackupState.pendingChanges = 1 }
            app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            fun run() = work.getWorkInfosByTag(AutoBackupWorker::class.java.name).get().single { it.id !in before }
            waitUntil("auto backup finished") { run().state.isFinished }
            assertEquals(WorkInfo.State.SUCCEEDED, run().state)
        }

        // switched off on the backup page: the local backup alone
        val backup = Robolectric.buildActivity(BackupAndRestoreUI::class.java).setup().get()
        val row = backup.findViewById<View>(R.id.sivAutoBackupToWebDAV).findViewById<View>(R.id.item)
        row.performClick()
        clickDialogButton(backup, btn_selectPositive)
        // Switching off needs a confirm dialog and stores false.
        assertFalse(mmkv.decodeBool("auto_backup_to_webdav", true))
        runAutoBackup()
        // With the switch off only the local backup runs, and the server's hundred files are
        // untouched.
        assertEquals((0 until 100).map { "old$it.mxb" }.toSet(), serverFiles("AutoBackups").toSet())

        // Switching on again needs no dialog.
        row.performClick()
        settle()
        assertTrue(mmkv.decodeBool("auto_backup_to_webdav", false))
        runAutoBackup()
        val names = serverFiles("AutoBackups")
        // The upload makes 101 files, and the oldest is removed: 100 remain, old0 is gone and old1
        // stays.
        assertEquals(100, names.size)
        assertFalse("old0.mxb" in names)
        assertTrue("old1.mxb" in names)

        val restore = Robolectric.buildActivity(RestoreUI::class.java).setup().get()
        // the local automatic backups and the server's hundred
        val local = File(docs, "${WebDavBackupCloud.FOLDER_NAME}/AutoBackups").list()!!.count { it.endsWith(".mxb") }
        // The restore list shows the local automatic backups plus the server's 100.
        waitUntil("all backups listed") { restore.findViewById<RecyclerView>(R.id.rvBackupFile).adapter?.itemCount == local + 100 }
    }

    @Test
    fun aBackupWhoseEntriesLeaveTheDatabaseFolderIsNotRestored() {
        logIn()
        addNote("kept")
        val evil = File(root, "${WebDavBackupCloud.FOLDER_NAME}/Backups/evil.mxb").apply { parentFile!!.mkdirs() }
        // A zip whose single entry name climbs out of the folder it is unpacked into.
        ZipOutputStream(evil.outputStream()).use { it.putNextEntry(ZipEntry("../evil")); it.write(1); it.closeEntry() }
        val restore = Robolectric.buildActivity(RestoreUI::class.java).setup().get()
        val rv = restore.findViewById<RecyclerView>(R.id.rvBackupFile)
        waitUntil("server backup listed") { rv.adapter?.itemCount == 1 }
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).findViewById<View>(R.id.item).performClick()
        clickDialogButton(restore, btn_selectPositive)
        toast("恢复失败")
        // Unpacked from the databases folder, "../evil" would land in that folder's parent, so the
        // file must not exist there.
        assertFalse(File(restore.getDatabasePath("app_database").parentFile!!.parentFile, "evil").exists())
        // A failed restore leaves the existing notes as they were.
        assertEquals(setOf("kept"), titles())
    }
}
