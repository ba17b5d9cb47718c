/*
 * Lets the user test the WebDAV settings. The result is null when App.webDAVCloud is not
 * configured; otherwise it is the true or false answer from webDAVLinkCheckCoroutine, run on the
 * IO dispatcher. Each outcome is shown as a long toast from a coroutine launched on Main.
 */
package app.webdav

import androidx.lifecycle.viewModelScope
import app.backuprestore.isConfigured
import app.util.ToastUtils
import com.evlato.note.App
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * WebDAV 连接检查
 * 用于用户主动检查
 */
suspend fun WebDavSettingsViewModel.webDAVLinkCheckByUserCoroutine() {
    val result = suspendCoroutine<Boolean?> {
        // 配置未配置好时直接跳过
        if (!App.webDAVCloud.isConfigured()) {
            // Null is the third outcome, which maps to the prompt asking for a complete
            // configuration.
            it.resume(null)
            return@suspendCoroutine
        }
        this@webDAVLinkCheckByUserCoroutine.viewModelScope.launch(Dispatchers.IO) {
            webDAVLinkCheckCoroutine(it)
        }
    }
    this@webDAVLinkCheckByUserCoroutine.viewModelScope.launch(Dispatchers.Main) {
        ToastUtils.showLong(
            when (result) {
                true -> "当前配置可以正常连接到 WebDAV 服务器"

                false -> "无法连接到 WebDAV 服务器"

                else -> "请完整配置 WebDAV 服务器"
            }
        )
    }
}
