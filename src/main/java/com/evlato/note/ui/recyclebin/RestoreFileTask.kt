/*
 * Restores an article from the recycle bin into a folder chosen by its parentId. If the parent
 * still exists it goes back there. If the parent is gone it goes to the root, as an empty id. If
 * it had no parent it keeps the empty id. Each restore calls WriteHook.beforeWrite and waits on
 * its IO task before a toast reports the outcome and the list reloads.
 */
package com.evlato.note.ui.recyclebin

import coroutine.CoroutineHelper

import backup.WriteHook
import app.article.Article
import repo.CancelDeleteSuspend
import repo.GetByIdSuspend
import app.util.ToastUtils
import kotlin.coroutines.suspendCoroutine

suspend fun restoreFile(item: Article, recycleBinUI: RecycleBinUI) {
    // The parent lookup runs even when parentId is empty, and its result is then left unused.
    val parentArticle = suspendCoroutine<Article?> { continuation ->
        CoroutineHelper.launchIo(
            GetByIdSuspend(item.parentId, continuation, null)
        )
    }
    // Example: parentId "a1" with the parent found restores into "a1" and puts that folder's title
    // in the toast. If "a1" is not found, it restores with an empty id instead.
    val text = if (item.parentId != "") {
        if (parentArticle != null) {
            // 原来的文件夹还在
            suspendCoroutine<Unit> { continuation ->
                WriteHook.beforeWrite()
                CoroutineHelper.launchIo(
                    // 还原文件夹
                    CancelDeleteSuspend(item.articleId, item.parentId, continuation, null)
                )
            }
            "已经还原到原文件夹 - ${parentArticle.title}"
        } else {
            // 原来的文件夹都不在了
            suspendCoroutine<Unit> { continuation ->
                WriteHook.beforeWrite()
                CoroutineHelper.launchIo(
                    CancelDeleteSuspend(item.articleId, "", continuation, null)
                )
            }
            "原文件夹已被删除，已还原到根目录"
        }
    } else {
        suspendCoroutine<Unit> { continuation ->
            WriteHook.beforeWrite()
            CoroutineHelper.launchIo(
                // 父文件夹ID是空则直接还原
                CancelDeleteSuspend(item.articleId, item.parentId, continuation, null)
            )
        }
        "已经还原到原文件夹"
    }
    // The toast is shown before the reload is launched.
    ToastUtils.show(text)

    CoroutineHelper.launchMain(LoadRecycleBinData(recycleBinUI, true, null))
}
