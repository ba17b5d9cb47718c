package com.evlato.note.ui.preview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.ListView
import app.article.Article
import app.util.AppSettings
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.UiTesting.clickDialogButton
import com.evlato.note.UiTesting.find
import com.evlato.note.UiTesting.io
import com.evlato.note.UiTesting.settle
import com.evlato.note.UiTesting.startMain
import com.evlato.note.UiTesting.waitUntil
import com.evlato.note.ui.main.MainUI
import com.evlato.note.ui.pro.ProUI
import com.evlato.note.ui.settings.SettingsUI
import com.kongzue.dialogx.R.id.btn_selectNegative
import com.kongzue.dialogx.R.id.btn_selectPositive
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The preview of the open note, its settings, the Markdown help and the preview's Pro exports (image, PDF). */
@RunWith(RobolectricTestRunner::class)
class PreviewUITest {

    @After
    fun tearDown() {
        AppSettings.proData.value = false
        App.closeDatabase()
    }

    private fun openNote(body: String): MainUI {
        val note = Article().apply { title = "Note"; content = body }
        io { App.AppAccess.getAppDatabase().articleDao().insert(note) }
        val ui = startMain()
        ui.mainViewModel.selectArticle(note.articleId)
        waitUntil("note open") { ui.mainViewModel.articleContentLive.value == body }
        return ui
    }

    private fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun preview(ui: MainUI): PreviewUI = previewScreen(ui).get()

    private fun previewScreen(ui: MainUI): ActivityController<PreviewUI> {
        ui.findViewById<View>(R.id.ivPreview).performClick()
        settle()
        val intent = shadowOf(ui).nextStartedActivity
        assertEquals(PreviewUI::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(PreviewUI::class.java, intent).setup()
    }

    private fun html() = shadowOf(App.easyMarkViewer).lastLoadDataWithBaseURL.data

    /** The page has loaded: the WebView reports 100 % to its chrome client. */
    private fun loaded() {
        val viewer = App.easyMarkViewer
        shadowOf(viewer).webChromeClient.onProgressChanged(viewer, 100)
        settle()
    }

    private fun clickSwitch(activity: Activity, id: Int) {
        activity.findViewById<View>(id).findViewById<View>(R.id.item).performClick()
        settle()
    }

    /** Picks an item of the preview's export popup, as a tap on it does. */
    private fun exportMenu(preview: PreviewUI, index: Int) {
        preview.findViewById<View>(R.id.ivSuperExport).performClick()
        settle()
        val list = find(shadowOf(preview.application).latestPopupWindow.contentView, ListView::class.java)!!
        list.performItemClick(null, index, 0)
        settle()
    }

    /** Answers the create-document picker with a new file and returns its bytes. */
    private fun pick(activity: Activity, mime: String): ByteArray {
        val request = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.requestCode != -1 }
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals(mime, request.intent.type)
        val file = File.createTempFile("export", null)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil("written") { file.length() > 0 }
        return file.readBytes()
    }

    @Test
    fun previewShowsTheRenderedNoteOnceLoadedAndOpensItsLinks() {
        val ui = openNote("# Heading\n\n- item one\n\n[a link](https://example.com/x)\n\n| a | b |\n|---|---|\n| 1 | 2 |\n\n```\ncode()\n```\n")
        val screen = previewScreen(ui)
        val preview = screen.get()
        val viewer = App.easyMarkViewer
        val html = html()
        for (part in listOf("<h1>Heading</h1>", "<li>item one</li>", "<a href=\"https://example.com/x\">a link</a>", "<td>1</td>", "<code>code()"))
            assertTrue(part, html.contains(part))
        assertFalse(html.contains("#1e1e1e"))
        assertEquals(preview.findViewById<View>(R.id.flBase), viewer.parent)
        assertEquals(View.GONE, viewer.visibility)
        loaded()
        assertEquals(View.VISIBLE, viewer.visibility)

        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://example.com/x")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        assertTrue(shadowOf(viewer).webViewClient.shouldOverrideUrlLoading(viewer, link))
        val opened = shadowOf(preview.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.com/x", opened.action to opened.dataString)

        preview.findViewById<View>(R.id.ivClose).performClick()
        assertTrue(preview.isFinishing)
        screen.pause().stop().destroy()
        val again = preview(ui)
        again.findViewById<View>(R.id.ivPreview).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    @Config(qualifiers = "night")
    fun darkModeGivesTheDarkStylesheets() {
        preview(openNote("text"))
        assertTrue(html().contains("#1e1e1e"))
        assertTrue(html().contains("#2d2d2d"))
    }

    @Test
    fun noOpenNoteOrAnEmptyNoteGivesItsToast() {
        val ui = startMain()
        ui.findViewById<View>(R.id.ivPreview).performClick()
        settle()
        assertEquals("\u672a\u6253\u5f00\u4efb\u4f55\u6587\u7ae0", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(ui).nextStartedActivity)
        val empty = openNote("")
        empty.findViewById<View>(R.id.ivPreview).performClick()
        settle()
        assertEquals("\u6587\u7ae0\u5185\u5bb9\u4e3a\u7a7a", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(empty).nextStartedActivity)
    }

    @Test
    fun parseHtmlSwitchDecidesWhetherHtmlIsEscaped() {
        val preview = preview(openNote("some <b>bold</b> text"))
        assertTrue(html().contains("<b>bold</b>"))
        preview.findViewById<View>(R.id.flMarkdownPreviewSettings).performClick()
        val settings = next(preview, MarkdownPreviewSettingsUI::class.java)
        clickSwitch(settings, R.id.sivParseHTML)
        assertFalse(App.AppAccess.getMmkv().decodeBool("markdown_preview_parse_html", true))
        assertTrue(html().contains("&lt;b&gt;bold&lt;/b&gt;"))
        clickSwitch(settings, R.id.sivParseHTML)
        assertTrue(App.AppAccess.getMmkv().decodeBool("markdown_preview_parse_html", false))
        assertTrue(html().contains("<b>bold</b>"))
    }

    @Test
    fun settingsOpenTheHelpAndTheFontWeightSample() {
        val ui = startMain()
        ui.findViewById<View>(R.id.ivSettings).performClick()
        val settings = next(ui, SettingsUI::class.java)
        settings.findViewById<View>(R.id.itemViewMarkdownHelper).performClick()
        next(settings, MarkdownHelperUI::class.java)
        settings.findViewById<View>(R.id.itemViewMarkdownPreviewSettings).performClick()
        val previewSettings = next(settings, MarkdownPreviewSettingsUI::class.java)
        previewSettings.findViewById<View>(R.id.itemViewFontWeightRenderTest).performClick()
        next(previewSettings, PreviewUI::class.java)
        assertTrue(html().contains("<span style=\"font-weight: 900\">"))
        assertTrue(html().contains("file:///android_asset/img/font_weight_render_test.webp"))
        assertTrue(App.easyMarkViewer.context.assets.open("img/font_weight_render_test.webp").readBytes().size > 12)
    }

    @Test
    fun mathJaxAndMermaidSwitchesAreProAndTheViewerUsesThem() {
        val preview = preview(openNote("$$ x^2 $$"))
        AppSettings.proData.value = true
        val pro = Robolectric.buildActivity(ProUI::class.java).setup().get()
        settle()
        clickSwitch(pro, R.id.sivMathJax)
        clickSwitch(pro, R.id.sivMermaid)
        assertTrue(App.AppAccess.getMmkv().decodeBool("mathjax", false) && App.AppAccess.getMmkv().decodeBool("mermaid", false))
        assertTrue(html().contains("mathjax") && html().contains("mermaid"))
        AppSettings.proData.value = false
        settle()
        assertEquals(View.GONE, pro.findViewById<View>(R.id.llProEnabled).visibility)
    }

    @Test
    fun imageAndPdfExportsAreProAndWriteTheRenderedNote() {
        val preview = preview(openNote("# Export me"))
        loaded()
        exportMenu(preview, 0)
        clickDialogButton(preview, btn_selectPositive)
        assertEquals(ProUI::class.java.name, shadowOf(preview).nextStartedActivity.component!!.className)
        exportMenu(preview, 1)
        clickDialogButton(preview, btn_selectNegative)
        assertNull(shadowOf(preview).nextStartedActivity)
        assertTrue(generateSequence { shadowOf(preview).nextStartedActivityForResult }.none { it.requestCode != -1 })

        AppSettings.proData.value = true
        exportMenu(preview, 0)
        val png = pick(preview, "image/png")
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.copyOf(4))
        exportMenu(preview, 1)
        assertEquals("%PDF", String(pick(preview, "application/pdf").copyOf(4)))
    }
}
