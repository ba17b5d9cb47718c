/*
 * Checks that the Compose statistics screen shows counts taken from the database. Six rows are
 * inserted; StatisticsUI is reached through the settings row; then the main looper is advanced in
 * a loop until the Compose semantics tree shows the expected numbers and labels. composeTexts
 * walks that tree, so the check reads what Compose renders, not any view state.
 */
package com.evlato.note.ui.statistics

import android.os.Looper
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.article.Article
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settingsRow
import com.evlato.note.UiTesting.startMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Statistics from Settings: the Compose screen shows the counts of the database. */
@RunWith(RobolectricTestRunner::class)
class StatisticsUITest {

    @After
    fun closeDatabase() {
        App.closeDatabase()
    }

    /** The texts of the Compose content, in order. */
    private fun composeTexts(root: View): List<String> {
        // The ComposeView's first child is the Compose owner, which implements ViewRootForTest and
        // exposes the semantics tree.
        val view = find(root, ComposeView::class.java)!!.getChildAt(0) as ViewRootForTest
        val out = ArrayList<String>()
        fun walk(node: SemanticsNode) {
            // The walk is pre-order over the unmerged tree, so each Text value is listed on its
            // own, in layout order.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach { walk(it) }
        }
        walk(view.semanticsOwner.unmergedRootSemanticsNode)
        return out
    }

    @Test
    fun theCountsOfAFilledDatabaseAreShown() {
        val main = startMain()
        val dao = App.AppAccess.getAppDatabase().articleDao()
        // Two folders (one deleted) and four notes (one deleted). With these rows the expected
        // list reads: 6 rows in all; 3 notes that are neither folders nor deleted; 2 folders, the
        // deleted one included; and 2 deleted rows for the recycle bin.
        val rows = listOf(
            Article().also { it.folder = true },
            Article().also { it.folder = true; it.deleted = true },
            Article(), Article(), Article(),
            Article().also { it.deleted = true },
        )
        io { rows.forEach { dao.insert(it) } }

        val started = settingsRow(main, R.id.itemViewStatistics)
        assertEquals(StatisticsUI::class.java.name, started.component!!.className)
        val ui = Robolectric.buildActivity(StatisticsUI::class.java, started).setup().get()

        val expected = listOf("6", "总数", "3", "文章", "2", "文件夹", "2", ui.getString(R.string.recycle_bin))
        var shown = emptyList<String>()
        // The counts load off the main thread. Each round advances the main looper by 20 ms and
        // sleeps 10 ms of real time, for up to 200 rounds.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shown = composeTexts(ui.window.decorView)
            if (shown == expected) break
            Thread.sleep(10)
        }
        assertEquals(expected, shown)
    }
}
