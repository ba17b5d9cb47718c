/*
 * Tests the settings screen reached from MainUI's settings button. openSettings clicks the button
 * and builds SettingsUI from the recorded intent. It returns the controller, so the language test
 * can see the activity being recreated. Other helpers map a row click to the screen or link it
 * opens, and tap items in popup menus. MainUI is started lazily once per test, and the editor-font
 * test reads its note view. After each test the night mode and body font size are put back and the
 * database is closed.
 */
package com.evlato.note.ui.settings

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.channel.EventChannels
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import com.evlato.note.UiTesting.settle
import com.evlato.widget.PopupItemView
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings from MainUI's settings button: its rows, the WebDAV row, language, theme, and the editor settings' font size. */
@RunWith(RobolectricTestRunner::class)
class SettingsUITest {

    @Before
    fun forgetEarlierActivities() = UiTesting.forgetEarlierActivities()

    @After
    fun closeDatabase() {
        // Night mode -1 and font size 17 are the values the assertions start from; settle lets
        // observers apply them before the database is closed.
        AppSettings.setNightMode(-1)
        AppSettings.bodyFontSizeData.setValue(17)
        settle()
        App.closeDatabase()
    }

    /**
     * Lazy, so MainUI is started on first use and shared by openSettings and the font-size test
     * within one test.
     */
    private val main by lazy { UiTesting.startMain() }
    private fun openSettings() = main.findViewById<View>(R.id.ivSettings).performClick().let {
        Robolectric.buildActivity(SettingsUI::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /**
     * Returns the started class name after "note.ui." for in-app screens. For example,
     * "com.evlato.note.ui.about.AboutUI" becomes "about.AboutUI". For a link it returns the
     * intent's data string.
     */
    private fun opened(ui: Activity, id: Int): String? = ui.findViewById<View>(id).performClick().let {
        shadowOf(ui).nextStartedActivity.let { it.component?.className?.substringAfter("note.ui.") ?: it.dataString }
    }

    /** Picks an item of the newest popup menu as a user's tap does. */
    private fun pickPopupItem(index: Int) {
        // Settle first so the popup created by the preceding click exists.
        settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = UiTesting.find(popup.contentView, ListView::class.java)!!
        // performItemClick needs the row view, its position and its id, as a real tap supplies.
        // The second settle lets the chosen item take effect.
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        settle()
    }

    @Test
    fun everyRowOpensWhatItNames() {
        val ui = openSettings().get()
        // Each row id is paired with the screen its click must start, named relative to
        // "note.ui.".
        for ((id, screen) in mapOf(
            R.id.clWebDAV to "webdav.LoginWebDAVUI", R.id.itemViewAboutApp to "about.AboutUI",
            R.id.itemViewRecycleBin to "recyclebin.RecycleBinUI", R.id.itemViewPro to "pro.ProUI",
            R.id.itemViewBackupAndRestore to "backuprestore.BackupAndRestoreUI", R.id.itemViewEditorSettings to "settings.EditorSettingsUI",
            R.id.itemViewMarkdownHelper to "preview.MarkdownHelperUI", R.id.itemViewStatistics to "statistics.StatisticsUI",
            R.id.itemViewRecent to "recent.RecentUI", R.id.itemViewMarkdownPreviewSettings to "preview.MarkdownPreviewSettingsUI")) {
            assertEquals(screen, opened(ui, id))
        }
        for ((id, page) in mapOf(R.id.itemViewTermsOfUser to "terms_of_user", R.id.itemViewPrivacyPolicy to "privacy_policy",
                R.id.itemViewAppIntroduction to "")) {
            // These rows open web links, so opened() returns the data string, which must not be
            // null.
            val link = opened(ui, id)!!
            // The page name must appear in the https link. For the introduction row the page is
            // "", so only the https prefix is checked.
            assertTrue(link, link.startsWith("https://") && link.contains(page))
        }
    }

    @Test
    fun webDavRowFollowsLoginAndLogout() {
        val ui = openSettings().get()
        val user = ui.findViewById<TextView>(R.id.tvUsername)
        assertEquals(ui.getString(R.string.login_to_webdav_cloud), user.text.toString())
        val store = App.AppAccess.getMmkv()
        // The account is written to the store first, because the row reads it when the login tag
        // arrives.
        store.encode("webdav_url", "http://localhost/dav/"); store.encode("webdav_username", "alice"); store.encode("webdav_password", "pw")
        EventChannels.sendTag("webdav_login")
        UiTesting.waitUntil("logged-in row") { user.text.toString() == "alice" }
        assertEquals("http://localhost/dav/", ui.findViewById<TextView>(R.id.tvUrl).text.toString())
        assertEquals(View.GONE, ui.findViewById<View>(R.id.ivIsLoginRedPoint).visibility)
        assertEquals("webdav.MyWebDAVUI", opened(ui, R.id.clWebDAV))
        // The password is cleared before the logout tag, and the row then goes back to the login
        // prompt with its red dot.
        store.encode("webdav_password", "")
        EventChannels.sendTag("webdav_logout")
        UiTesting.waitUntil("logged-out row") { user.text.toString() == ui.getString(R.string.login_to_webdav_cloud) }
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.ivIsLoginRedPoint).visibility)
    }

    @Test
    fun languageChoiceRecreatesTheScreenInThatLocale() {
        val controller = openSettings()
        val first = controller.get()
        // The starting language is kept, because item 0 means following the system.
        val system = first.resources.configuration.locales[0].language
        first.findViewById<View>(R.id.pivLanguage).performClick()
        pickPopupItem(1) // Simplified Chinese
        // Picking a language recreates the activity, so the controller now holds a new instance.
        assertNotSame(first, controller.get())
        assertEquals("zh", controller.get().resources.configuration.locales[0].language)
        assertEquals(java.util.Locale.SIMPLIFIED_CHINESE.displayLanguage,
            controller.get().findViewById<PopupItemView>(R.id.pivLanguage).content.text.toString())
        // Item 2 gives English, item 1 Chinese, and item 0 the system language noted above; each
        // pick recreates the screen again.
        for ((item, language) in listOf(2 to "en", 1 to "zh", 0 to system)) {
            controller.get().findViewById<View>(R.id.pivLanguage).performClick()
            pickPopupItem(item)
            assertEquals(language, controller.get().resources.configuration.locales[0].language)
        }
    }

    @Test
    fun themeChoiceStoresAndAppliesTheNightModeUnlessAWallpaperDecides() {
        val controller = openSettings()
        // With a wallpaper path stored, the theme row shows a dialog rather than the popup, and
        // night mode is not changed.
        App.AppAccess.getMmkv().encode("main_screen_background_cover", "/some/cover.png")
        controller.get().findViewById<View>(R.id.pivUITheme).performClick()
        UiTesting.waitUntil("wallpaper decides") {
            "\u5f53\u524d\u8bbe\u7f6e\u7531\u58c1\u7eb8\u51b3\u5b9a\uff0c\u65e0\u6cd5\u624b\u52a8\u8bbe\u7f6e" in UiTesting.texts(UiTesting.topDialog(controller.get()))
        }
        UiTesting.clickDialogButton(controller.get(), com.kongzue.dialogx.R.id.btn_selectPositive)
        // The default -1 in decodeInt means the key is either unset or still -1.
        assertEquals(-1, App.AppAccess.getMmkv().decodeInt("app_mode_night", -1))

        // Clearing the cover path lets the theme popup open again.
        App.AppAccess.getMmkv().encode("main_screen_background_cover", "")
        for ((item, mode) in listOf(2 to AppCompatDelegate.MODE_NIGHT_YES, 1 to AppCompatDelegate.MODE_NIGHT_NO,
                0 to AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)) {
            controller.get().findViewById<View>(R.id.pivUITheme).performClick()
            pickPopupItem(item)
            // The chosen mode is both stored under "app_mode_night" and applied as AppCompat's
            // default night mode.
            assertEquals(mode, App.AppAccess.getMmkv().decodeInt("app_mode_night", 0))
            assertEquals(mode, AppCompatDelegate.getDefaultNightMode())
        }
        val ui = controller.get()
        // After the last pick (item 0), the row shows the follow-system label.
        assertEquals(ui.getString(R.string.follow_system), ui.findViewById<PopupItemView>(R.id.pivUITheme).content.text.toString())
    }

    @Test
    fun bodyFontSizeIsStoredAndUsedByTheEditorAndOutOfRangeIsRefused() {
        val settings = openSettings().get()
        settings.findViewById<View>(R.id.itemViewEditorSettings).performClick()
        val ui = Robolectric.buildActivity(EditorSettingsUI::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val noteView = main.findViewById<EditText>(R.id.noteView)
        // Each input is paired with the value expected afterwards. "99", "6" and "abc" are refused
        // and leave 20 in place, while "7" is stored. So the accepted range starts at 7 and ends
        // somewhere from 20 up to, but not including, 99.
        for ((input, stored) in listOf("20" to 20, "99" to 20, "6" to 20, "abc" to 20, "7" to 7)) {
            ui.findViewById<View>(R.id.itemViewBodyFontSize).performClick()
            UiTesting.typeAndOk(ui, input)
            // A refusal toast is expected only when the stored value differs from the typed text.
            if (stored.toString() != input) {
                assertEquals("\u8f93\u5165\u7684\u5b57\u4f53\u5927\u5c0f\u4e0d\u5728\u8303\u56f4\u5185", ShadowToast.getTextOfLatestToast())
            }
            assertEquals(stored, App.AppAccess.getMmkv().decodeInt("body_font_size", -1))
            // The size is stored in sp, but textSize is in pixels, so it is converted with
            // MainUI's display metrics before the wait.
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, stored.toFloat(), main.resources.displayMetrics)
            UiTesting.waitUntil("editor text size $stored") { noteView.textSize == px }
        }
    }
}
