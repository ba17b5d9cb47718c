/*
 * Lists the server root of App.webDAVCloud and resumes the continuation with false when the
 * listing is null, true otherwise.
 */
package app.webdav

import com.evlato.note.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * WebDAV 连接检查
 * 结果通过 [continuation] 返回：true 连接成功，false 连接失败
 */
suspend fun webDAVLinkCheckCoroutine(
    continuation: Continuation<Boolean?>
) {
    val webDAVCloud = App.webDAVCloud
    val files = webDAVCloud.list(webDAVCloud.serverUrl)
    if (files == null) {
        continuation.resume(false)
    } else {
        continuation.resume(true)
    }
}
