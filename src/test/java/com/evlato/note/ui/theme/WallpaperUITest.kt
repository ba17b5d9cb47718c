/*
 * Tests the wallpaper screen reached from ProUI. A built-in wallpaper is applied through a row and
 * a confirm dialog; the test then checks the stored cover file, the night mode it sets, and the
 * image on MainUI. The font-colour card in the list header flips night mode. A picked PNG then
 * replaces the cover without touching the card's choice. row() scrolls the RecyclerView and waits
 * for a bound row that shows a given name. Night mode and Pro are reset after each test.
 */
package com.evlato.note.ui.theme

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import com.evlato.note.UiTesting.find
import com.evlato.note.ui.main.MainUI
import com.evlato.note.ui.pro.ProUI
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File

/** The wallpaper screen from Pro: a built-in or picked wallpaper is stored and shows on MainUI; the font-colour card. */
@RunWith(RobolectricTestRunner::class)
class WallpaperUITest {

    @Before
    fun forgetEarlierActivities() = UiTesting.forgetEarlierActivities()

    @After
    fun closeDatabase() {
        // The wallpaper and the card change night mode and Pro, so both are put back before the
        // database is closed.
        AppSettings.setNightMode(-1)
        AppSettings.proData.setValue(false)
        UiTesting.settle()
        App.closeDatabase()
    }

    /**
     * A missing key reads as "", so the waits below compare against "".
     */
    private fun cover() = App.AppAccess.getMmkv().decodeString("main_screen_background_cover") ?: ""

    /** The row of the wallpaper list (or its header) that shows the given name. */
    private fun row(ui: Activity, position: Int, name: String): View {
        val rv = ui.findViewById<RecyclerView>(R.id.rvWallpaper)
        // Rows are bound only when on screen, so the list is scrolled to the position before its
        // text views are searched.
        rv.scrollToPosition(position)
        UiTesting.waitUntil("row $name") { find(rv, TextView::class.java) { it.text.toString() == name } != null }
        // Returns the view with id R.id.item that holds a TextView with the given name; position 0
        // is the header that holds the card.
        return find(rv, View::class.java) { it.id == R.id.item && find(it, TextView::class.java) { t -> t.text.toString() == name } != null }!!
    }

    @Test
    fun appliedWallpaperShowsOnMainAndTheFontColourCardToggles() {
        App.AppAccess.getMmkv().encode("pro", true) // a Pro feature: the test's own call sets Pro
        AppSettings.proData.setValue(true)
        App.AppAccess.getMmkv().encode("app_agree", true)
        val main: ActivityController<MainUI> = Robolectric.buildActivity(MainUI::class.java).setup()
        UiTesting.settle()
        // No wallpaper has been applied yet, so MainUI's image view has no drawable.
        assertNull(main.get().findViewById<ImageView>(R.id.ivWallpaper).drawable)
        val pro = Robolectric.buildActivity(ProUI::class.java, UiTesting.settingsRow(main.get(), R.id.itemViewPro)).setup().get()
        assertTrue(pro.findViewById<View>(R.id.itemViewWallpaper).isShown)
        pro.findViewById<View>(R.id.itemViewWallpaper).performClick()
        val wallpapers = Robolectric.buildActivity(WallpaperUI::class.java, shadowOf(pro).nextStartedActivity).setup()

        row(wallpapers.get(), 3, "\u9ed8\u8ba4\u9ed1").performClick() // the built-in black one, light text
        UiTesting.clickDialogButton(wallpapers.get(), com.kongzue.dialogx.R.id.btn_selectPositive)
        // The cover path is stored asynchronously and must name a non-empty file.
        UiTesting.waitUntil("cover stored") { cover() != "" }
        assertTrue(File(cover()).length() > 0)
        // This wallpaper sets night mode value 2, which matches AppCompat's MODE_NIGHT_YES.
        assertEquals(2, AppSettings.nightModeData.getValue())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        UiTesting.waitUntil("main background") { main.get().findViewById<ImageView>(R.id.ivWallpaper).drawable != null }

        // The header shows the card once a wallpaper is in use.
        val card = row(wallpapers.get(), 0, "\u672c\u5730\u76f8\u518c").findViewById<View>(R.id.cvFontColor)
        assertEquals(View.VISIBLE, card.visibility)
        // One click flips the text colour, so night mode becomes 1 (MODE_NIGHT_NO).
        card.performClick()
        UiTesting.settle()
        assertEquals(1, AppSettings.nightModeData.getValue())
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        val first = cover()
        val image = File(wallpapers.get().cacheDir, "picked.png")
        // An 8×8 PNG is enough to be decoded and stored as a cover.
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val ui = wallpapers.get()
        row(ui, 0, "\u672c\u5730\u76f8\u518c").performClick()
        val request = shadowOf(ui).nextStartedActivityForResult
        // Answering the picker makes the screen store a new cover file, so the path must differ
        // from the one before.
        shadowOf(ui).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        UiTesting.waitUntil("picked cover stored") { cover() != first }
        assertTrue(File(cover()).length() > 0)
        // The picked image leaves night mode at the card's value of 1.
        assertEquals(1, AppSettings.nightModeData.getValue())
    }
}
