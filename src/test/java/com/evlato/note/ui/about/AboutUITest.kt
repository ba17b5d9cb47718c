/*
 * Drives the About screen the way a user reaches it. Each test starts MainUI with the agreement
 * accepted, opens Settings and its About row, then clicks rows and answers the DialogX dialogs
 * they raise. The first test withdraws consent and follows the relaunch into a fresh MainUI. The
 * second walks the channel links, the update row, the licence screen and the help page.
 */
package com.evlato.note.ui.about

import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import com.evlato.note.ui.help.HelpUI
import com.evlato.note.ui.law.OpenSourceLicenseUI
import com.evlato.note.ui.main.MainUI
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The About screen from Settings: channel links, the update message, licences, withdrawing consent; the help page. */
@RunWith(RobolectricTestRunner::class)
class AboutUITest {

    /** utilcodex keeps the first test's Application; each test has its own. */
    @Before
    fun useThisTestsApplication() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    /**
     * Closing after each test lets the next test's start open the database again.
     */
    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    private fun openAbout(): AboutUI {
        val main = UiTesting.startMain()
        return Robolectric.buildActivity(AboutUI::class.java, UiTesting.settingsRow(main, R.id.itemViewAboutApp)).setup().get()
    }

    @Test
    fun withdrawingConsentMakesTheNextStartAskAgain() {
        val ui = openAbout()
        ui.findViewById<View>(R.id.itemViewDeactivateAppAgree).performClick()
        UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)
        // With true as the default, the assertion passes only when the key was actually written as
        // false.
        assertFalse(App.AppAccess.getMmkv().decodeBool("app_agree", true))
        // The relaunch is read from the application, not from the About activity.
        val relaunch = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainUI::class.java.name, relaunch.component!!.className)
        val next = Robolectric.buildActivity(MainUI::class.java, relaunch).setup().get()
        UiTesting.settle()
        // The fresh MainUI puts up a dialog with a positive button, which shows that the agreement
        // is asked for again.
        assertNotNull(next.window.decorView.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive))
    }

    @Test
    fun channelLinksUpdateMessageAndLicences() {
        val ui = openAbout()
        // Each channel row asks first, and only the positive answer starts a view intent with an
        // https link.
        for (row in listOf(R.id.itemViewQQChannel, R.id.itemViewTelegramChannel)) {
            ui.findViewById<View>(row).performClick()
            UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)
            val link = shadowOf(ui).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, link.action)
            assertTrue(link.dataString!!.startsWith("https://"))
        }
        ui.findViewById<View>(R.id.itemViewUpdateApp).performClick()
        // The message is matched among all texts of the newest dialog, polled until that dialog is
        // up.
        UiTesting.waitUntil("update message") { "\u65e0\u6cd5\u68c0\u6d4b\u66f4\u65b0" in UiTesting.texts(UiTesting.topDialog(ui)) }

        ui.findViewById<View>(R.id.itemViewOpenSourceLicense).performClick()
        val licences = Robolectric.buildActivity(OpenSourceLicenseUI::class.java, shadowOf(ui).nextStartedActivity).setup().get()
        val text = licences.findViewById<TextView>(R.id.tvOpenSourceLicense).text
        val names = listOf("Android Jetpack", "BRV", "Channel", "flexmark-java", "MMKV", "OkHttp", "Zip4j").map { text.indexOf(it) }
        // Each name must occur, and their positions must rise in list order, so the licence text
        // lists them in the order given here.
        assertTrue(names.toString(), names.all { it >= 0 } && names == names.sorted())
        val links = (text as Spanned).getSpans(0, text.length, URLSpan::class.java).map { it.url }
        assertTrue(links.contains("https://github.com/square/okhttp"))

        val help = Robolectric.buildActivity(HelpUI::class.java).setup().get()
        // The help page must show the help_content string unchanged.
        assertEquals(help.getString(R.string.help_content), help.findViewById<TextView>(R.id.tvHelp).text.toString())
    }
}
