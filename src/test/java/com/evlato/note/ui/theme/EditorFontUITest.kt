/*
 * Exercises the editor font screen reached from ProUI. Pro is switched on both in storage and in
 * the live setting. A bundled font is copied into the cache and returned as the document-picker
 * result; the stored copy is compared byte for byte. A freshly started MainUI is checked for the
 * custom typeface. The screen is reopened to see the font's info and the delete row. Deleting
 * removes both the file and the stored path; confirming the dialog starts MainUI.
 */
package com.evlato.note.ui.theme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import com.evlato.note.ui.pro.ProUI
import org.junit.After
import org.junit.Before
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTypeface
import java.io.File

/** The editor font screen from Pro: a picked font is stored, its names shown, the editor uses it, and it is deleted. */
@RunWith(RobolectricTestRunner::class)
class EditorFontUITest {

    /** utilcodex keeps the first test's Application; each test has its own. */
    @Before
    fun useThisTestsApplication() = com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())

    @After
    fun closeDatabase() {
        // Pro is switched off again, because the test turns it on.
        AppSettings.proData.setValue(false)
        App.closeDatabase()
    }

    @Test
    fun pickedFontIsStoredShownUsedByTheEditorAndDeleted() {
        App.AppAccess.getMmkv().encode("pro", true) // a Pro feature: the test's own call sets Pro
        // The stored flag and the live proData value are both set, so screens that observe proData
        // see Pro as well.
        AppSettings.proData.setValue(true)
        val main = UiTesting.startMain()
        val pro = Robolectric.buildActivity(ProUI::class.java, UiTesting.settingsRow(main, R.id.itemViewPro)).setup().get()
        assertTrue(pro.findViewById<View>(R.id.itemViewFont).isShown)
        pro.findViewById<View>(R.id.itemViewFont).performClick()
        val ui = Robolectric.buildActivity(EditorFontUI::class.java, shadowOf(pro).nextStartedActivity).setup().get()
        // With no font stored yet, the delete row is hidden.
        assertEquals(View.GONE, ui.findViewById<View>(R.id.itemViewDeleteCurrentFont).visibility)

        val picked = File(ui.cacheDir, "Picked.ttf")
        // A real font file is needed, because the screen reads the font's names from it.
        ui.assets.open("fonts/number.ttf").use { input -> picked.outputStream().use { input.copyTo(it) } }
        ui.findViewById<View>(R.id.itemViewSelectFont).performClick()
        val request = shadowOf(ui).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, request.intent.action)
        // The picker is answered with a file Uri; the screen copies the font and stores the copy's
        // path under "diy_font".
        shadowOf(ui).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        UiTesting.settle()
        val path = App.AppAccess.getMmkv().decodeString("diy_font")
        // The stored path is a copy, so it is compared by content, not by path.
        assertArrayEquals(picked.readBytes(), File(path).readBytes())

        val editor = UiTesting.startMain().findViewById<EditText>(R.id.noteView)
        // The editor's typeface is created under the family name "diy_font", which the Typeface
        // shadow records.
        assertEquals("diy_font", Shadow.extract<ShadowTypeface>(editor.typeface).fontDescription.familyName)
        // Built without an intent, the reopened screen reads the stored font and shows its family
        // name and the delete row.
        val again = Robolectric.buildActivity(EditorFontUI::class.java).setup().get()
        assertTrue(again.findViewById<TextView>(R.id.tvFontInfo).text.contains("DejaVu"))
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.itemViewDeleteCurrentFont).visibility)

        again.findViewById<View>(R.id.itemViewDeleteCurrentFont).performClick()
        // The file and the key are both cleared on the click itself, before the dialog is
        // answered.
        assertFalse(File(path).exists())
        assertEquals("", App.AppAccess.getMmkv().decodeString("diy_font"))
        // Confirming the dialog starts MainUI, which is read from the application shadow because
        // the start does not come from this activity's shadow.
        UiTesting.clickDialogButton(again, com.kongzue.dialogx.R.id.btn_selectPositive)
        assertEquals("com.evlato.note.ui.main.MainUI",
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
