/*
 * Runs a login attempt by configuring the shared App.webDAVCloud with the entered values, then
 * suspending while loginWebDAVSaveCoroutine probes the server on the IO dispatcher. On success it
 * toasts, sends the webdav_login tag and finishes the screen; on failure it only toasts. The wait
 * dialog is dismissed in both cases.
 */
package app.webdav

import androidx.lifecycle.viewModelScope
import app.backuprestore.WebDAVCloud
import app.channel.EventChannels
import app.util.ToastUtils
import com.evlato.note.App
import com.evlato.note.ui.webdav.LoginWebDAVUI
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.kongzue.dialogx.dialogs.WaitDialog

/**
 * 登录
 */
internal suspend fun LoginWebDAVUI.loginWebDAVUILoginCoroutine(
    urlState: Ref.ObjectRef<String>,
    username: String,
    password: String
) {
    WaitDialog.show("正在请求登录，请稍等")

    // 测试可用性
    val viewModel = viewModel.value
    val url = urlState.element
    // This must run before the probe, because the probe lists App.webDAVCloud.serverUrl rather
    // than the url passed in.
    WebDAVCloud.configure(App.webDAVCloud, url, username, password)
    val success = suspendCoroutine<Boolean> {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            loginWebDAVSaveCoroutine(
                continuation = it,
                url = url,
                username = username,
                password = password
            )
        }
    }
    if (success) {
        ToastUtils.show("登录成功")
        EventChannels.sendTag("webdav_login")
        finish()
    } else {
        ToastUtils.show("登录失败")
    }
    WaitDialog.dismiss()
}
