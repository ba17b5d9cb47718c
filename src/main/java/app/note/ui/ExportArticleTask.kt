/*
 * Exports the article selected in the main view model and reports the result with a toast. It
 * reads the selected id, loads the article by passing a continuation to GetByIdSuspend on the IO
 * launcher, and swaps in a localized default when the title is empty. It then dispatches to the
 * exporter for the requested format, giving each one the same document launcher.
 */
package app.note.ui

import coroutine.CoroutineHelper

import repo.GetByIdSuspend
import app.export.ExportHtmlTask
import app.export.ExportMarkdownTask
import app.export.exportPdf
import app.export.ExportTextTask
import app.text.TextConverter
import app.util.ToastUtils
import com.evlato.note.R
import com.evlato.note.ui.main.MainUI

/**
 * content: 0 text, 1 Markdown, 2 HTML, 3 PDF; anything else throws.
 */
suspend fun ExportArticleTask(ui: MainUI, content: Int) {
    val articleId = ui.mainViewModel.selectedArticleIdLive.value
    // With nothing selected, the task stops here without loading anything.
    if (articleId == null) {
        ToastUtils.show("未打开任何文章")
        return
    }

    // Suspends until GetByIdSuspend resumes c. A null result means no stored article has that id.
    val article = kotlin.coroutines.suspendCoroutine<app.article.Article?> { c -> CoroutineHelper.launchIo(GetByIdSuspend(articleId, c, null)) }
    if (article == null) {
        ToastUtils.show("指定文章不存在")
        return
    }

    // For example, a title of "" becomes the untitled-article string; any non-empty title is kept
    // as is.
    val title = article.title.ifEmpty {
        ui.getString(R.string.untitled_article)
    }
    val value = article.content
    val success = when (content) {
        0 -> ExportTextTask(
            context = ui,
            launcher = ui.exportDocumentLauncher,
            title = title,
            value = value
        )

        1 -> ExportMarkdownTask(
            context = ui,
            launcher = ui.exportDocumentLauncher,
            title = title,
            value = value
        )

        // Only the HTML branch converts the content through TextConverter; every other branch gets
        // the raw content.
        2 -> ExportHtmlTask(
            context = ui,
            launcher = ui.exportDocumentLauncher,
            title = title,
            value = TextConverter.convert(value)
        )

        3 -> exportPdf(
            context = ui,
            launcher = ui.exportDocumentLauncher,
            value = value,
            title = title
        )

        else -> throw NoWhenBranchMatchedException()
    }

    // A false result covers both a failed export and a cancelled one, so the toast cannot tell
    // them apart.
    ToastUtils.show(
        if (success) {
            "导出成功"
        } else {
            "导出失败或被取消"
        }
    )
}
