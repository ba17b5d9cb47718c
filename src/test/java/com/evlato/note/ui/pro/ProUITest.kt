/*
 * Opens ProUI from the intent the Settings Pro row starts and checks which of its two panes is
 * visible for the Pro flag, then the Buy page, the feature switches and revoking. pane gives the
 * visibility of the buy pane and the enabled pane, in that order. Pro is kept both under the MMKV
 * key "pro" and in AppSettings.proData; the second test sets both before opening the screen, and
 * tearDown clears proData.
 */
package com.evlato.note.ui.pro

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTypeface
import java.time.Duration

/** Pro from Settings: the buy pane while Pro is off, the enabled pane and its switches while it is on, revoking; the Buy page. */
@RunWith(RobolectricTestRunner::class)
class ProUITest {

    @After
    fun closeDatabase() {
        AppSettings.proData.setValue(false)
        App.closeDatabase()
    }

    private fun openPro(): ProUI {
        val main = UiTesting.startMain()
        // settingsRow yields the intent the Settings row starts, so ProUI is built as it would be
        // when opened from Settings.
        return Robolectric.buildActivity(ProUI::class.java, UiTesting.settingsRow(main, R.id.itemViewPro)).setup().get()
    }

    /**
     * Switch rows take taps on their inner item view, not on the outer row.
     */
    private fun toggle(ui: ProUI, id: Int) = ui.findViewById<View>(id).findViewById<View>(R.id.item).performClick()

    /**
     * For example, [VISIBLE, GONE] means the buy pane is shown and Pro is off.
     */
    private fun pane(ui: Activity) = listOf(R.id.flBuy, R.id.llProEnabled).map { ui.findViewById<View>(it).visibility }

    private fun ok(ui: Activity) = UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)

    @Test
    fun proOffShowsTheBuyPaneAndIHavePaidOnBuyLeavesProOff() {
        val ui = openPro()
        assertEquals(listOf(View.VISIBLE, View.GONE), pane(ui))
        assertTrue(ui.findViewById<ViewGroup>(R.id.composeView).childCount > 0)
        ui.findViewById<View>(R.id.btnBuy).performClick()
        // The Buy page starts asynchronously; peek leaves the intent queued, so
        // nextStartedActivity can still take it.
        UiTesting.waitUntil("BuyUI started") { shadowOf(ui).peekNextStartedActivity() != null }
        val intent = shadowOf(ui).nextStartedActivity
        assertEquals(BuyUI::class.java.name, intent.component!!.className)
        val buy = Robolectric.buildActivity(BuyUI::class.java, intent).setup().get()
        // Advancing the main looper by two seconds runs delayed posts before the price text is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val number = buy.findViewById<TextView>(R.id.tvNumber)
        assertEquals("\uffe57.00", number.text.toString())
        assertEquals(View.VISIBLE, number.visibility)
        // The price must use the bundled number font, which ShadowTypeface records in the family
        // name.
        assertTrue(Shadow.extract<ShadowTypeface>(number.typeface).fontDescription.familyName.contains("number.ttf"))

        buy.findViewById<View>(R.id.btnPaid).performClick()
        // Confirming the paid dialog finds no payment, so a not-found dialog appears and Pro stays
        // off in both stores.
        ok(buy)
        assertTrue(buy.getString(R.string.pro_payment_not_found) in UiTesting.texts(UiTesting.topDialog(buy)))
        assertFalse(App.AppAccess.getMmkv().decodeBool("pro", false))
        assertEquals(false, AppSettings.proData.getValue())
        // This dismisses the not-found dialog; tapping the QR code and confirming then saves it,
        // recorded as exactly one insert on the content resolver.
        ok(buy)
        buy.findViewById<View>(R.id.ivQRCode).performClick()
        ok(buy)
        assertEquals("\u6210\u529f\u4fdd\u5b58\u5230\u56fe\u5e93", ShadowToast.getTextOfLatestToast())
        assertEquals(1, shadowOf(buy.contentResolver).insertStatements.size)
        buy.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(buy.isFinishing)
    }

    @Test
    fun withProSetByTheTestTheEnabledPaneShowsItsSwitchesStoreTheirFlagsAndRevokingTurnsAllOff() {
        App.AppAccess.getMmkv().encode("pro", true) // the test's own call: nothing in the app turns Pro on
        // The live flag is set too, so both stores agree before ProUI opens.
        AppSettings.proData.setValue(true)
        val ui = openPro()
        assertEquals(listOf(View.GONE, View.VISIBLE), pane(ui))
        toggle(ui, R.id.sivMathJax)
        toggle(ui, R.id.sivMermaid)
        assertTrue(App.AppAccess.getMmkv().decodeBool("mathjax", false) && App.AppAccess.getMmkv().decodeBool("mermaid", false))
        // A second tap turns Mermaid off and writes false.
        toggle(ui, R.id.sivMermaid)
        assertFalse(App.AppAccess.getMmkv().decodeBool("mermaid", true))
        // Revoking asks for confirmation; after OK each key is read with default true, so a key
        // that was removed rather than set false also fails.
        toggle(ui, R.id.sivProState)
        ok(ui)
        for (key in listOf("pro", "mathjax", "mermaid")) assertFalse(key, App.AppAccess.getMmkv().decodeBool(key, true))
        assertEquals(listOf(View.VISIBLE, View.GONE), pane(ui))
    }
}
