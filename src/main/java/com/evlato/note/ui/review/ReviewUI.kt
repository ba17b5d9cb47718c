/*
 * Shows an article's stored content beside a second text, with the parts that differ coloured in
 * two text views. onCreate shows a waiting tip and reads the article id from the intent. It then
 * loads the article on an IO coroutine, computes the diff ranges there, and switches to the main
 * thread to set the spans and dismiss the waiting dialog. Every path, including a missing id or a
 * missing article, ends in WaitDialog.dismiss.
 */
package com.evlato.note.ui.review

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.article.Article
import callback.ActivityCallback
import com.evlato.note.R
import com.evlato.note.ui.base.BaseUI
import coroutine.CoroutineHelper
import app.ui.helpers.UiUtils
import repo.GetByIdSuspend
import app.util.ToastUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import poptip.WaitTip
import views.ViewHelper
import java.io.PrintWriter
import java.io.StringWriter
import kotlin.coroutines.suspendCoroutine

class ReviewUI : BaseUI() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ui_review)

        val tvSource = findViewById<TextView>(R.id.tvSource)
        val tvReview = findViewById<TextView>(R.id.tvReview)

        // This is null when the launching intent has no such extra, which sends control to the
        // final else branch.
        val articleId = intent.getStringExtra("extra_article_id")

        val loadingTip = WaitTip.showTip("正在初始化自然语言分析引擎...")
        loadingTip.tipMaskColor = ContextCompat.getColor(this, R.color.transparent)
        loadingTip.applyTipSettings()
        loadingTip.tipLifecycleCallback = ActivityCallback(this, 4)
        loadingTip.applyTipSettings()

        // Without an article id, or an article, nothing is loaded: the tip is dismissed and the
        // views keep their layout text.
        if (articleId != null) {
            CoroutineHelper.launchIo {
                // Load the article in the background and resume with the result
                val article = suspendCoroutine<Article?> { continuation ->
                    CoroutineHelper.launchIo(GetByIdSuspend(articleId, continuation, null))
                }

                if (article != null) {
                    val text1 = article.content
                    val text2 = try {
                        ""
                    } catch (e: Exception) {
                        val writer = StringWriter()
                        val printWriter = PrintWriter(writer)
                        e.printStackTrace(printWriter)
                        printWriter.flush()
                        ToastUtils.show(writer.toString())
                        e.printStackTrace()
                        text1
                    }

                    // blankCommonSubstrings always gets the shorter text first, and equal lengths
                    // take the else branch. With text1 of 5 chars and text2 of 8, the first branch
                    // runs and its result is already in (text1, text2) order. Otherwise the result
                    // is swapped, so index 0 always holds text1's ranges and index 1 holds
                    // text2's.
                    val diffRanges = if (text1.length < text2.length) {
                        UiUtils
                            .blankCommonSubstrings(text1, 0, text1.length, text2)
                    } else {
                        UiUtils
                            .blankCommonSubstrings(text2, 0, text2.length, text1)
                            // reverse
                            .let { arrayOf(it[1], it[0]) }
                    }

                    // Each text is marked with its own ranges, so highlight[0] goes to the source
                    // view and highlight[1] to the review view.
                    val highlight = arrayOf(
                        UiUtils.highlightDiff(text1, diffRanges[0]),
                        UiUtils.highlightDiff(text2, diffRanges[1])
                    )

                    // Views may only be touched on the main thread, so the spans are set and the
                    // dialog dismissed there, once the IO work has finished.
                    CoroutineHelper.launchMain(this) {
                        if (highlight.size >= 2) {
                            // The lazy pattern matches across line breaks and stops at the first
                            // closing bracket, so ⟬ab⟭x⟬cd⟭ gives two coloured pieces rather than
                            // one run spanning x.
                            tvSource.text = ViewHelper.replaceHighlightRange(
                                highlight[0],
                                Regex("⟬([\\s\\S]*?)⟭")
                            ) {
                                // The brackets are stripped so only the inner text is shown.
                                ViewHelper.color(
                                    SpannableString(it.value.replace("⟬", "").replace("⟭", "")),
                                    ForegroundColorSpan(Color.parseColor("#ed6a2c"))
                                )
                            }
                            tvReview.text = ViewHelper.replaceHighlightRange(
                                highlight[1],
                                Regex("⟬([\\s\\S]*?)⟭")
                            ) {
                                ViewHelper.color(
                                    SpannableString(it.value.replace("⟬", "").replace("⟭", "")),
                                    ForegroundColorSpan(Color.parseColor("#00BFFF"))
                                )
                            }
                        }

                        WaitDialog.dismiss()
                    }
                } else {
                    // When no article is found, the dialog is still dismissed on the main thread,
                    // and the layout text stays.
                    CoroutineHelper.launchMain(this) { WaitDialog.dismiss() }
                }
            }
        } else {
            WaitDialog.dismiss()
        }
    }
}
