/*
 * Shows the markdown preview in a screen that borrows the app-wide App.easyMarkViewer. onCreate
 * styles the viewer for the current theme, starts loading, wires the buttons and a spinning
 * loading icon, and listens for progress events. Because the viewer is shared, onPause detaches it
 * from flBase and onResume reattaches it. onResume also reloads the content captured in onCreate
 * if the viewer holds something else by then. finish picks the closing transition by API level.
 */
package com.evlato.note.ui.preview

import android.animation.ObjectAnimator
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.backuprestore.ActionClickListener
import app.ui.click.ActivityClickListener
import com.drake.channel.receiveEvent
import com.evlato.note.App
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import java.io.InputStream
import java.io.InputStreamReader
import app.ui.listener.ClickHandler
import app.note.ui.ClickDispatcher

class PreviewUI : BaseUI() {
    val exportLauncher = app.export.ExportDocumentLauncher(this)
    private lateinit var flBase: FrameLayout
    /**
     * Content the shared viewer held when this screen was created; onResume compares against it to
     * bring this screen's preview back.
     */
    private var lastPreloadContent: String = ""

    override fun finish() {
        super.finish()
        // From API 26 (O) on, the custom close animations are used; older versions get no
        // transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            overridePendingTransition(R.anim.fragment_close_enter, R.anim.fragment_close_exit)
        } else {
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_preview)

        lastPreloadContent = App.easyMarkViewer.preloadContent

        // 深色模式下加载自定义 CSS
        val easyMarkViewer = App.easyMarkViewer
        // In dark mode both stylesheets are read from assets, and a read failure just leaves that
        // stylesheet unset. In light mode both are set to empty.
        if (isDarkMode) {
            var inputStream: InputStream? = null
            var inputStreamReader: InputStreamReader? = null
            try {
                inputStream = assets.open("css/dark.css")
                inputStreamReader = InputStreamReader(inputStream)
                easyMarkViewer.setCustomCss(inputStreamReader.readText())
            } catch (e: Exception) {
                // 读取失败时忽略
            } finally {
                inputStream?.close()
                inputStreamReader?.close()
            }
            var codeInputStream: InputStream? = null
            var codeInputStreamReader: InputStreamReader? = null
            try {
                codeInputStream = assets.open("css/code.dark.css")
                codeInputStreamReader = InputStreamReader(codeInputStream)
                easyMarkViewer.setCustomCodeCss(codeInputStreamReader.readText())
            } catch (e: Exception) {
                // 读取失败时忽略
            } finally {
                codeInputStream?.close()
                codeInputStreamReader?.close()
            }
        } else {
            easyMarkViewer.setCustomCss("")
            easyMarkViewer.setCustomCodeCss("")
        }

        // Called only after both CSS setters, so the loading it starts comes after the styles are
        // in place.
        easyMarkViewer.handlePreloadMarkdown()

        flBase = findViewById(R.id.flBase)
        val markdownPreviewSettings = findViewById<FrameLayout>(R.id.flMarkdownPreviewSettings)
        val markdownPreviewSettingsIcon = findViewById<ImageView>(R.id.ivMarkdownPreviewSettings)
        val superExport = findViewById<ImageView>(R.id.ivSuperExport)
        val close = findViewById<ImageView>(R.id.ivClose)
        val preview = findViewById<ImageView>(R.id.ivPreview)

        markdownPreviewSettings.setOnClickListener(ClickDispatcher(this, 2))
        superExport.setOnClickListener(ActivityClickListener(this, 5))
        close.setOnClickListener(ClickHandler(this, 6))
        preview.setOnClickListener(ActionClickListener(this, 3))

        // 加载动画
        val anim = ObjectAnimator.ofFloat(markdownPreviewSettingsIcon, "rotation", 0f, 360f)
        // One full turn every 150 ms, repeated until the progress handler pauses it.
        anim.duration = 150
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.start()

        // 预览加载进度
        receiveEvent<Int>("loading_markdown_preview") { progress ->
            if (progress == 100) {
                // Only exactly 100 counts as done: the viewer is shown and export becomes
                // clickable. Any other value, e.g. 40, resumes the spinner, hides the viewer and
                // blocks export.
                anim.pause()
                App.easyMarkViewer.visibility = View.VISIBLE
                superExport.isClickable = true
            } else {
                anim.resume()
                App.easyMarkViewer.visibility = View.GONE
                superExport.isClickable = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Detaching here lets onResume add the viewer again, since a View that still has a parent
        // can't be added to another.
        flBase.removeView(App.easyMarkViewer)
    }

    override fun onResume() {
        super.onResume()
        flBase.addView(App.easyMarkViewer)

        val easyMarkViewer = App.easyMarkViewer

        // The height is reset to wrap its content each time the viewer is attached.
        val layoutParams = easyMarkViewer.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        easyMarkViewer.layoutParams = layoutParams
        // If different content was loaded into the shared viewer meanwhile, this screen's content
        // is loaded back and processed again.
        if (easyMarkViewer.preloadContent != lastPreloadContent) {
            easyMarkViewer.preloadMarkdown(lastPreloadContent)
            easyMarkViewer.handlePreloadMarkdown()
        }
    }
}
