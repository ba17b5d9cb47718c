package com.evlato.note

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.evlato.note.ui.main.MainUI
import com.evlato.note.ui.settings.SettingsUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What the screen tests share: the start, waiting on the main looper, finding views and answering DialogX dialogs. */
object UiTesting {

    /** The program's start with the agreement already accepted. */
    fun startMain(): MainUI {
        App.AppAccess.getMmkv().encode("app_agree", true)
        return Robolectric.buildActivity(MainUI::class.java).setup().get()
    }

    /** MainUI's settings button, then one of Settings' rows: the intent that the row starts. */
    fun settingsRow(main: MainUI, row: Int): Intent {
        main.findViewById<View>(R.id.ivSettings).performClick()
        val settings = Robolectric.buildActivity(SettingsUI::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settings.findViewById<View>(row).performClick()
        return shadowOf(settings).nextStartedActivity
    }

    /** Robolectric never destroys earlier tests' activities; AppCompat would recreate them all on a night-mode change. */
    fun forgetEarlierActivities() {
        val field = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (field.get(null) as MutableCollection<*>).clear()
    }

    /** Database calls are refused on the main thread. */
    fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    fun settle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(20)
        }
        fail("timed out: $what")
    }

    fun <T : View> find(root: View, cls: Class<T>, pred: (T) -> Boolean = { true }): T? {
        if (cls.isInstance(root) && pred(cls.cast(root)!!)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), cls, pred)?.let { return it }
        return null
    }

    /** The newest DialogX dialog: the last child of the activity's decor view. */
    fun topDialog(activity: Activity): View = (activity.window.decorView as ViewGroup).let { it.getChildAt(it.childCount - 1) }

    /** Clicks a DialogX button (com.kongzue.dialogx.R.id.btn_selectPositive / btn_selectNegative / btn_selectOther). */
    fun clickDialogButton(activity: Activity, id: Int) {
        waitUntil("dialog button") { find(topDialog(activity), View::class.java) { it.id == id } != null }
        find(topDialog(activity), View::class.java) { it.id == id }!!.performClick()
        settle()
    }

    /** Types into the newest dialog's input and presses its OK button. */
    fun typeAndOk(activity: Activity, text: String) {
        waitUntil("input dialog") { find(topDialog(activity), EditText::class.java) != null }
        find(topDialog(activity), EditText::class.java)!!.setText(text)
        clickDialogButton(activity, com.kongzue.dialogx.R.id.btn_selectPositive)
    }

    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }
}
