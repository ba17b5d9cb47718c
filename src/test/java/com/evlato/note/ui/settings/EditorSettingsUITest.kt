package com.evlato.note.ui.settings

import android.util.TypedValue
import android.view.View
import android.widget.EditText
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The editor settings screen from Settings: the body font size is stored, the editor follows it, and out-of-range sizes are refused. */
@RunWith(RobolectricTestRunner::class)
class EditorSettingsUITest {

    @After
    fun closeDatabase() {
        AppSettings.bodyFontSizeData.i(17)
        App.closeDatabase()
    }

    @Test
    fun bodyFontSizeIsStoredAndUsedByTheEditorAndOutOfRangeIsRefused() {
        val main = UiTesting.startMain()
        main.findViewById<View>(R.id.ivSettings).performClick()
        val settings = Robolectric.buildActivity(SettingsUI::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(R.id.itemViewEditorSettings).performClick()
        val ui = Robolectric.buildActivity(EditorSettingsUI::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val noteView = main.findViewById<EditText>(R.id.noteView)
        val px = { sp: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, main.resources.displayMetrics) }

        ui.findViewById<View>(R.id.itemViewBodyFontSize).performClick()
        UiTesting.typeAndOk(ui, "20")
        assertEquals(20, App.AppAccess.getMmkv().getInt(-1, "body_font_size"))
        UiTesting.waitUntil("editor text size") { noteView.textSize == px(20f) }

        for (refused in listOf("99", "6", "abc")) {
            ui.findViewById<View>(R.id.itemViewBodyFontSize).performClick()
            UiTesting.typeAndOk(ui, refused)
            assertEquals("\u8f93\u5165\u7684\u5b57\u4f53\u5927\u5c0f\u4e0d\u5728\u8303\u56f4\u5185", ShadowToast.getTextOfLatestToast())
            assertEquals(20, App.AppAccess.getMmkv().getInt(-1, "body_font_size"))
        }
        ui.findViewById<View>(R.id.itemViewBodyFontSize).performClick()
        UiTesting.typeAndOk(ui, "7")
        assertEquals(7, App.AppAccess.getMmkv().getInt(-1, "body_font_size"))
        UiTesting.waitUntil("editor text size 7") { noteView.textSize == px(7f) }
    }
}
