/*
 * Checks MainUI under Robolectric: the two pager pages, the tag event bus, collectors leaving the
 * bus once cancelled, the first-start agreement dialog and the title bar buttons. Most tests store
 * "app_agree" in MMKV before starting, which, as the agreement test shows, keeps that dialog from
 * appearing. idle drains the main looper several times with short sleeps, so results posted late
 * from other threads are also run.
 */
package com.evlato.note.ui.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.channel.EventChannels
import app.channel.TaggedEvent
import app.note.ui.ChannelFloatEventCollector
import app.note.ui.ChannelStringEventCollector
import app.note.ui.ReceiveEventTask
import com.drake.channel.receiveTag
import com.evlato.note.App
import com.evlato.note.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The launcher: its two pages, the one event bus, and the first-start agreement. */
@RunWith(RobolectricTestRunner::class)
class MainUITest {

    /**
     * Five rounds of idling with 20 ms sleeps give roughly 100 ms for background work to post
     * back, which a single idle could miss.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    @Test
    fun tabsShowTheListAndTheEditorPages() {
        App.AppAccess.getMmkv().encode("app_agree", true)
        val ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        idle()
        ui.findViewById<View>(R.id.tvDocument).performClick()
        idle()
        // Tapping tvDocument selects page 0, which shows the root folder with the note list and
        // the speed dial.
        assertEquals(0, ui.viewPager.currentItem)
        assertEquals(ui.getString(R.string.root_directory), ui.findViewById<TextView>(R.id.tvCurrentFolderTitle).text.toString())
        assertNotNull(ui.findViewById(R.id.rvArticle))
        assertNotNull(ui.findViewById(R.id.speedDial))
        ui.findViewById<View>(R.id.tvEdit).performClick()
        idle()
        assertEquals(1, ui.viewPager.currentItem)
        assertNotNull(ui.findViewById(R.id.etTitle))
    }

    @Test
    fun aTagSentUnderOneNameReachesAReceiverUnderAnother() {
        App.AppAccess.getMmkv().encode("app_agree", true)
        val ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        val received = mutableListOf<String>()
        // The receiver is registered through the channel library's receiveTag while the send goes
        // through EventChannels, so the list fills only if both reach the same bus.
        ui.receiveTag("test_tag") { received.add(it) }
        EventChannels.sendTag("test_tag")
        idle()
        assertEquals(listOf("test_tag"), received)
    }

    @Test
    fun aCancelledReceiverLeavesTheBus() {
        // The shared channel is saved here and put back in finally, since other tests send and
        // receive on it.
        val bus = EventChannels.tagCache
        // one slot: a receiver still subscribed would hold up the second send
        EventChannels.tagCache = BroadcastChannel(1)
        try {
            // Unconfined runs each launch on this thread up to its first suspension, so all three
            // collectors have subscribed before they are cancelled.
            val scope = CoroutineScope(Dispatchers.Unconfined)
            val receivers = listOf(
                scope.launch { ChannelStringEventCollector("t") {} },
                scope.launch { ChannelFloatEventCollector("t") {} },
                scope.launch { ReceiveEventTask("t") {} })
            runBlocking {
                // cancelAndJoin waits until each collector has finished, so any unsubscribing has
                // happened before the sends.
                receivers.forEach { it.cancelAndJoin() }
                // withTimeout turns a held-up send into a failure after five seconds instead of a
                // hung test.
                withTimeout(5_000) { repeat(2) { EventChannels.tagCache.send(TaggedEvent<Any>("x", "t")) } }
            }
        } finally {
            EventChannels.tagCache = bus
        }
    }

    @Test
    fun firstStartAsksForTheAgreementOnce() {
        // No agreement flag is stored before this start, so the dialog is expected.
        val first = Robolectric.buildActivity(MainUI::class.java).setup().get()
        idle()
        val agree = first.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive)
        assertNotNull(agree)
        agree.performClick()
        idle()
        assertTrue(App.AppAccess.getMmkv().decodeBool("app_agree", false))
        val second = Robolectric.buildActivity(MainUI::class.java).setup().get()
        idle()
        // The second activity reads the stored flag and shows no agreement dialog.
        assertNull(second.window.decorView.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive))
    }

    @Test
    fun titleBarButtonsOpenSettingsTheMenuAndThePreview() {
        App.AppAccess.getMmkv().encode("app_agree", true)
        val ui = Robolectric.buildActivity(MainUI::class.java).setup().get()
        idle()
        ui.findViewById<View>(R.id.ivSettings).performClick()
        assertEquals("com.evlato.note.ui.settings.SettingsUI", shadowOf(ui).nextStartedActivity.component!!.className)
        ui.findViewById<View>(R.id.ivPreview).performClick()
        idle()
        // Preview with no open note shows a toast instead of starting the preview screen.
        assertEquals("\u672a\u6253\u5f00\u4efb\u4f55\u6587\u7ae0", ShadowToast.getTextOfLatestToast())
        ui.findViewById<View>(R.id.ivMenu).performClick()
        idle()
        assertNotNull(shadowOf(ui.application).latestPopupWindow)
    }
}
