/*
 * Drives the main activity's popup menu under Robolectric against a note written into the app
 * database, and checks what reaches the clipboard, the create-document picker and the toasts.
 * openNote inserts and selects a note, menu walks the nested popup lists by item title, and pick
 * answers the queued picker request with a temporary file and reads back what the app wrote.
 * Pro-only exports are first checked to lead to ProUI, then, with the Pro flag set, to write a
 * file. The Pro flag and the database outlive a single test, so tearDown resets both.
 */
package com.evlato.note.ui.main

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import app.article.Article
import app.note.ui.ExportArticleTask
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.clickDialogButton
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.waitUntil
import com.evlato.note.ui.pro.ProUI
import com.kongzue.dialogx.R.id.btn_selectPositive
import coroutine.CoroutineHelper
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The main menu's note items: copy the title or the body, export as .txt / .md / .html, and the Pro image and PDF exports. */
@RunWith(RobolectricTestRunner::class)
class MainUIExportTest {

    @After
    fun tearDown() {
        // The Pro flag is a process-wide value; left true, it would let the Pro exports through in
        // later tests.
        AppSettings.proData.value = false
        App.closeDatabase()
    }

    private fun openNote(title: String, body: String): MainUI {
        val note = Article().apply { this.title = title; content = body }
        io { App.AppAccess.getAppDatabase().articleDao().insert(note) }
        val ui = startMain()
        ui.mainViewModel.selectArticle(note.articleId)
        // Selecting a note loads its content asynchronously; waiting until the live content equals
        // the body keeps the menu actions from finding no open note.
        waitUntil("note open") { ui.mainViewModel.articleContentLive.value == body }
        return ui
    }

    /** Taps the main menu's group, then its item, in the popups they open. */
    private fun menu(ui: MainUI, group: String, item: String) {
        ui.findViewById<View>(R.id.ivMenu).performClick()
        settle()
        // The first pass taps the group, which opens a second popup, so each pass reads the latest
        // popup window rather than keeping the first list.
        for (title in listOf(group, item)) {
            val list = find(shadowOf(ui.application).latestPopupWindow.contentView, ListView::class.java)!!
            // Items are matched by their MenuItem title; if no item has that title, first throws
            // and the test fails there.
            val index = (0 until list.adapter.count).first { (list.adapter.getItem(it) as? android.view.MenuItem)?.title == title }
            list.performItemClick(null, index, 0)
            settle()
        }
    }

    private fun export(ui: MainUI, item: String) = menu(ui, ui.getString(R.string.super_export), item)

    /** Answers the create-document picker with a new file (or cancels it) and returns what was written. */
    private fun pick(ui: MainUI, name: String, mime: String, ok: Boolean = true): String {
        // Takes started-for-result activities until one has a real request code, skipping entries
        // that report -1; when the queue runs out, the sequence ends and first throws.
        val request = generateSequence { shadowOf(ui).nextStartedActivityForResult }.first { it.requestCode != -1 }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals(name to mime, request.intent.getStringExtra(Intent.EXTRA_TITLE) to request.intent.type)
        val file = File.createTempFile("export", null)
        // On cancel the temporary file still exists but should stay unwritten, so the returned
        // text is empty, as the cancel case asserts.
        shadowOf(ui).receiveResult(request.intent, if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().setData(Uri.fromFile(file)))
        // The toast marks the end of the export, which is why the tests reset ShadowToast between
        // exports so that this wait cannot pass on an earlier toast.
        waitUntil("export done") { ShadowToast.getTextOfLatestToast() != null }
        // ISO-8859-1 maps each byte to exactly one char, so binary image and PDF output can be
        // checked by prefix without decoding errors.
        return String(file.readBytes(), Charsets.ISO_8859_1)
    }

    @Test
    fun copyTitleAndBody() {
        val ui = openNote("My title", "My body")
        val clipboard = ui.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The group title comes from resources, while the items are matched by their literal
        // titles.
        menu(ui, ui.getString(R.string.article_operation_function), "复制标题")
        assertEquals("My title", clipboard.primaryClip!!.getItemAt(0).text.toString())
        menu(ui, ui.getString(R.string.article_operation_function), "复制正文")
        assertEquals("My body", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun exportAsTextMarkdownAndHtml() {
        val ui = openNote("Plan", "# Head\n\n**bold**")
        export(ui, "导出为 .txt")
        assertEquals("# Head\n\n**bold**", pick(ui, "Plan.txt", "text/plain"))
        assertEquals("\u5bfc\u51fa\u6210\u529f", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        export(ui, "导出为 .md")
        assertEquals("# Head\n\n**bold**", pick(ui, "Plan.md", "text/markdown"))
        ShadowToast.reset()
        // The HTML export is started directly through ExportArticleTask instead of the menu;
        // settle lets the launched coroutine reach the picker before pick answers it.
        CoroutineHelper.launchMain { ExportArticleTask(ui, 2) }
        settle()
        val html = pick(ui, "Plan.html", "text/html")
        assertTrue(html, html.contains("<h1>Head</h1>") && html.contains("<strong>bold</strong>"))
        ShadowToast.reset()
        export(ui, "导出为 .txt")
        // A cancelled picker leaves the file empty and gives a different toast from the success
        // case.
        assertEquals("", pick(ui, "Plan.txt", "text/plain", ok = false))
        assertEquals("\u5bfc\u51fa\u5931\u8d25\u6216\u88ab\u53d6\u6d88", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun exportWithNoOpenNoteGivesItsToast() {
        val ui = startMain()
        export(ui, "导出为 .txt")
        assertEquals("\u672a\u6253\u5f00\u4efb\u4f55\u6587\u7ae0", ShadowToast.getTextOfLatestToast())
        // With no note open, no picker request may be queued at all.
        assertTrue(generateSequence { shadowOf(ui).nextStartedActivityForResult }.none { it.requestCode != -1 })
    }

    @Test
    fun imageAndPdfExportsAreProAndWriteTheRenderedNote() {
        val ui = openNote("Plan", "# Head")
        export(ui, "导出为图片")
        // Without Pro, each export shows a dialog whose positive button starts ProUI.
        clickDialogButton(ui, btn_selectPositive)
        assertEquals(ProUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
        export(ui, "导出为 PDF")
        clickDialogButton(ui, btn_selectPositive)
        assertEquals(ProUI::class.java.name, shadowOf(ui).nextStartedActivity.component!!.className)
        assertTrue(generateSequence { shadowOf(ui).nextStartedActivityForResult }.none { it.requestCode != -1 })

        AppSettings.proData.value = true
        export(ui, "导出为图片")
        // The image export first renders the note in the shared viewer, so the viewer's last
        // loaded HTML must hold the heading.
        assertTrue(shadowOf(App.easyMarkViewer).lastLoadDataWithBaseURL.data.contains("<h1>Head</h1>"))
        assertTrue(pick(ui, "note.png", "image/png").startsWith("\u0089PNG"))
        ShadowToast.reset()
        export(ui, "导出为 PDF")
        val pdf = pick(ui, "Plan.pdf", "application/pdf")
        // A PDF must start with its header, contain a page object and a content stream, and end
        // with the end-of-file marker followed by a newline.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Type/Page/") && pdf.contains("stream\n\u00ff\u00d8") && pdf.endsWith("%%EOF\n"))
    }
}
