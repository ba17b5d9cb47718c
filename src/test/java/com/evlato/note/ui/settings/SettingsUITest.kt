package com.evlato.note.ui.settings

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import app.channel.EventChannels
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.settle
import com.evlato.widget.PopupItemView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The settings screen from MainUI's settings button: its rows, the WebDAV row's state, language and theme. */
@RunWith(RobolectricTestRunner::class)
class SettingsUITest {

    /** Robolectric never destroys earlier tests' activities; AppCompat would recreate them all on a night-mode change. */
    @Before
    fun forgetEarlierActivities() {
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (field.get(null) as MutableCollection<*>).clear()
    }

    @After
    fun closeDatabase() {
        AppSettings.setNightMode(-1)
        UiTesting.settle()
        App.closeDatabase()
    }

    private fun openSettings(): ActivityController<SettingsUI> {
        val main = UiTesting.startMain()
        main.findViewById<View>(R.id.ivSettings).performClick()
        return Robolectric.buildActivity(SettingsUI::class.java, shadowOf(main).nextStartedActivity).setup()
    }

    /** Picks an item of the newest popup menu as a user's tap does. */
    private fun pickPopupItem(index: Int) {
        settle()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        val list = find(popup.contentView, ListView::class.java)!!
        list.performItemClick(list.getChildAt(index), index, list.adapter.getItemId(index))
        settle()
    }

    @Test
    fun everyRowOpensWhatItNames() {
        val ui = openSettings().get()
        val rows = mapOf(
            R.id.clWebDAV to "webdav.LoginWebDAVUI", R.id.itemViewAboutApp to "about.AboutUI",
            R.id.itemViewRecycleBin to "recyclebin.RecycleBinUI", R.id.itemViewPro to "pro.ProUI",
            R.id.itemViewBackupAndRestore to "backuprestore.BackupAndRestoreUI",
            R.id.itemViewEditorSettings to "settings.EditorSettingsUI", R.id.itemViewMarkdownHelper to "preview.MarkdownHelperUI",
            R.id.itemViewStatistics to "statistics.StatisticsUI", R.id.itemViewRecent to "recent.RecentUI",
            R.id.itemViewMarkdownPreviewSettings to "preview.MarkdownPreviewSettingsUI")
        for ((id, screen) in rows) {
            ui.findViewById<View>(id).performClick()
            assertEquals("com.evlato.note.ui.$screen", shadowOf(ui).nextStartedActivity.component!!.className)
        }
        for ((id, page) in mapOf(R.id.itemViewTermsOfUser to "terms_of_user", R.id.itemViewPrivacyPolicy to "privacy_policy",
                R.id.itemViewAppIntroduction to "")) {
            ui.findViewById<View>(id).performClick()
            val next = shadowOf(ui).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, next.action)
            assertTrue(next.dataString!!, next.dataString!!.startsWith("https://") && next.dataString!!.contains(page))
        }
    }

    @Test
    fun webDavRowFollowsLoginAndLogout() {
        val ui = openSettings().get()
        val user = ui.findViewById<TextView>(R.id.tvUsername)
        assertEquals(ui.getString(R.string.login_to_webdav_cloud), user.text.toString())
        val store = App.AppAccess.getMmkv()
        store.h("webdav_url", "http://localhost/dav/"); store.h("webdav_username", "alice"); store.h("webdav_password", "pw")
        EventChannels.sendTag("webdav_login")
        UiTesting.waitUntil("logged-in row") { user.text.toString() == "alice" }
        assertEquals("http://localhost/dav/", ui.findViewById<TextView>(R.id.tvUrl).text.toString())
        assertEquals(View.GONE, ui.findViewById<View>(R.id.ivIsLoginRedPoint).visibility)
        ui.findViewById<View>(R.id.clWebDAV).performClick()
        assertEquals("com.evlato.note.ui.webdav.MyWebDAVUI", shadowOf(ui).nextStartedActivity.component!!.className)
        store.h("webdav_password", "")
        EventChannels.sendTag("webdav_logout")
        UiTesting.waitUntil("logged-out row") { user.text.toString() == ui.getString(R.string.login_to_webdav_cloud) }
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.ivIsLoginRedPoint).visibility)
    }

    @Test
    fun languageChoiceRecreatesTheScreenInThatLocale() {
        val controller = openSettings()
        val first = controller.get()
        first.findViewById<View>(R.id.pivLanguage).performClick()
        pickPopupItem(2) // English
        val now = controller.get()
        assertNotSame(first, now)
        assertEquals("en", now.resources.configuration.locales[0].language)
        assertEquals("English", now.findViewById<PopupItemView>(R.id.pivLanguage).content.text.toString())
        now.findViewById<View>(R.id.pivLanguage).performClick()
        pickPopupItem(1) // Simplified Chinese
        assertEquals("zh", controller.get().resources.configuration.locales[0].language)
    }

    @Test
    fun themeChoiceStoresAndAppliesTheNightModeUnlessAWallpaperDecides() {
        val controller = openSettings()
        App.AppAccess.getMmkv().h("main_screen_background_cover", "/some/cover.png")
        controller.get().findViewById<View>(R.id.pivUITheme).performClick()
        UiTesting.waitUntil("wallpaper decides") {
            "\u5f53\u524d\u8bbe\u7f6e\u7531\u58c1\u7eb8\u51b3\u5b9a\uff0c\u65e0\u6cd5\u624b\u52a8\u8bbe\u7f6e" in UiTesting.texts(UiTesting.topDialog(controller.get()))
        }
        UiTesting.clickDialogButton(controller.get(), com.kongzue.dialogx.R.id.btn_selectPositive)
        assertEquals(-1, App.AppAccess.getMmkv().getInt(-1, "app_mode_night"))

        App.AppAccess.getMmkv().h("main_screen_background_cover", "")
        controller.get().findViewById<View>(R.id.pivUITheme).performClick()
        pickPopupItem(2) // dark
        assertEquals(2, App.AppAccess.getMmkv().getInt(-1, "app_mode_night"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val ui = controller.get()
        assertEquals(ui.getString(R.string.dark_mode), ui.findViewById<PopupItemView>(R.id.pivUITheme).content.text.toString())
        ui.findViewById<View>(R.id.pivUITheme).performClick()
        pickPopupItem(1) // light
        assertEquals(1, App.AppAccess.getMmkv().getInt(-1, "app_mode_night"))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
    }
}
