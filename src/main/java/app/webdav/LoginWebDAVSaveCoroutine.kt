/*
 * Checks the server by listing the root of App.webDAVCloud. The continuation gets false on a null
 * listing and true otherwise.
 */
package app.webdav

import com.evlato.note.App
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * WebDAV 登录后保存数据
 */
internal suspend fun loginWebDAVSaveCoroutine(
    continuation: Continuation<Boolean>,
    url: String,
    username: String,
    password: String,
) {
    val webDAVCloud = App.webDAVCloud
    val files = webDAVCloud.list(webDAVCloud.serverUrl)
    if (files == null) {
        continuation.resume(false)
    } else {
        // Credentials are saved only after the listing succeeds, so a failed login leaves the
        // stored values as they were.
        App.mmkv.encode("webdav_url", url)
        App.mmkv.encode("webdav_username", username)
        App.mmkv.encode("webdav_password", password)
        continuation.resume(true)
    }
}
