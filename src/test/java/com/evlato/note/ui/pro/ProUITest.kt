package com.evlato.note.ui.pro

import android.view.View
import android.view.ViewGroup
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import com.evlato.note.ui.settings.SettingsUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Pro screen from Settings: the buy pane while Pro is off, the enabled pane and its switches while it is on, revoking. */
@RunWith(RobolectricTestRunner::class)
class ProUITest {

    @After
    fun closeDatabase() {
        AppSettings.proData.i(false)
        App.closeDatabase()
    }

    private fun openPro(): ProUI {
        val main = UiTesting.startMain()
        main.findViewById<View>(R.id.ivSettings).performClick()
        val settings = Robolectric.buildActivity(SettingsUI::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.itemViewPro).performClick()
        return Robolectric.buildActivity(ProUI::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    private fun toggle(ui: ProUI, id: Int) = ui.findViewById<View>(id).findViewById<View>(R.id.item).performClick()

    @Test
    fun proOffShowsTheBuyPaneAndBuyOpensBuyUIWithThePrice() {
        val ui = openPro()
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.flBuy).visibility)
        assertEquals(View.GONE, ui.findViewById<View>(R.id.llProEnabled).visibility)
        assertTrue(ui.findViewById<ViewGroup>(R.id.composeView).childCount > 0)
        ui.findViewById<View>(R.id.btnBuy).performClick()
        UiTesting.waitUntil("BuyUI started") { shadowOf(ui).peekNextStartedActivity() != null }
        val buy = shadowOf(ui).nextStartedActivity
        assertEquals(BuyUI::class.java.name, buy.component!!.className)
        assertEquals("\uffe57.00", buy.getStringExtra("extra_string_number"))
    }

    @Test
    fun withProSetByTheTestTheEnabledPaneShowsItsSwitchesStoreTheirFlagsAndRevokingTurnsAllOff() {
        App.AppAccess.getMmkv().i("pro", true) // the test's own call: nothing in the app turns Pro on
        AppSettings.proData.i(true)
        val ui = openPro()
        assertEquals(View.GONE, ui.findViewById<View>(R.id.flBuy).visibility)
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.llProEnabled).visibility)
        toggle(ui, R.id.sivMathJax)
        toggle(ui, R.id.sivMermaid)
        assertTrue(App.AppAccess.getMmkv().b("mathjax", false))
        assertTrue(App.AppAccess.getMmkv().b("mermaid", false))
        toggle(ui, R.id.sivMermaid)
        assertFalse(App.AppAccess.getMmkv().b("mermaid", true))
        toggle(ui, R.id.sivMermaid)

        toggle(ui, R.id.sivProState)
        UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)
        assertFalse(App.AppAccess.getMmkv().b("pro", true))
        assertFalse(App.AppAccess.getMmkv().b("mathjax", true))
        assertFalse(App.AppAccess.getMmkv().b("mermaid", true))
        assertEquals(View.VISIBLE, ui.findViewById<View>(R.id.flBuy).visibility)
        assertEquals(View.GONE, ui.findViewById<View>(R.id.llProEnabled).visibility)
    }
}
