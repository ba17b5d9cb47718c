package com.evlato.note.ui.pro

import android.os.Looper
import android.view.View
import android.widget.TextView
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTypeface
import java.time.Duration

/** The buy screen from Pro: the price in the number font, "I have paid" (Pro stays off), saving the QR code, closing. */
@RunWith(RobolectricTestRunner::class)
class BuyUITest {

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun iHavePaidLeavesProOffTheQrCodeIsSavedAndCloseFinishes() {
        val main = UiTesting.startMain()
        main.findViewById<View>(R.id.ivSettings).performClick()
        val settings = Robolectric.buildActivity(SettingsUI::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.itemViewPro).performClick()
        val pro = Robolectric.buildActivity(ProUI::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        pro.findViewById<View>(R.id.btnBuy).performClick()
        UiTesting.waitUntil("BuyUI started") { shadowOf(pro).peekNextStartedActivity() != null }
        val ui = Robolectric.buildActivity(BuyUI::class.java, shadowOf(pro).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val number = ui.findViewById<TextView>(R.id.tvNumber)
        assertEquals("\uffe57.00", number.text.toString())
        assertEquals(View.VISIBLE, number.visibility)
        assertTrue(Shadow.extract<ShadowTypeface>(number.typeface).fontDescription.familyName.contains("number.ttf"))

        ui.findViewById<View>(R.id.btnPaid).performClick()
        UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)
        assertTrue(ui.getString(R.string.pro_payment_not_found) in UiTesting.texts(UiTesting.topDialog(ui)))
        assertFalse(App.AppAccess.getMmkv().b("pro", false))
        assertEquals(false, AppSettings.proData.d())
        assertFalse(ui.isFinishing)
        UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)

        ui.findViewById<View>(R.id.ivQRCode).performClick()
        UiTesting.clickDialogButton(ui, com.kongzue.dialogx.R.id.btn_selectPositive)
        assertEquals("\u6210\u529f\u4fdd\u5b58\u5230\u56fe\u5e93", ShadowToast.getTextOfLatestToast())
        assertEquals(1, shadowOf(ui.contentResolver).insertStatements.size)

        ui.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(ui.isFinishing)
    }
}
