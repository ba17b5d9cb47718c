/*
 * Gates Pro-only actions and checks the network environment. showActivateDialogOrRun runs the
 * action directly unless the pro flag is false, in which case it shows an activation dialog
 * instead. checkEnv suspends while a coroutine launched through CoroutineHelper.launchMain holds
 * envMutex around checkAliveUrl, then resumes with that result. checkAliveUrl tries a DNS lookup,
 * then a shell ping, and on either success also needs handleNetConnect to find an active
 * connection with no VPN or dun network connected. Failures are reported to the user by toast.
 */
package app.pro

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.text.TextUtils
import app.shell.ShellUtils
import app.util.AppSettings
import app.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.evlato.note.R
import com.evlato.note.ui.preview.PreviewUI
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.UnknownHostException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.Mutex
import poptip.MessageDialog

import coroutine.CoroutineHelper

/**
 * 椒盐笔记 Pro 管理
 */
object ProManager {
    /**
     * Held for the length of one environment check. checkEnv reads isLocked to tell whether a
     * check is already in progress.
     */
    @JvmField val envMutex = Mutex()
    // 显示激活对话框（如果未激活）
    @JvmStatic fun showActivateDialogOrRun(ui: android.app.Activity, onConfirm: () -> Unit){
        // Only an explicit false shows the dialog. A null value falls to the else branch and runs
        // onConfirm.
        if (AppSettings.proLiveData.value == false){
            MessageDialog().apply {
                title = "激活椒盐笔记 Pro"
                show()
                message = "此功能未椒盐笔记 Pro 专属，是否立刻激活？"
                show()
                setOkButton(R.string.confirm, OpenProDialogListener(ui))
                setCancel(R.string.cancel)
            }.showDialog()
        } else {
            onConfirm()
        }
    }

    suspend fun checkEnv(): Boolean = suspendCoroutine { continuation ->
        // 已有确认在进行时只提示，不再发起新的检测
        if (envMutex.isLocked) {
            ToastUtils.show("环境确认中，请等待")
        } else {
            CoroutineHelper.launchMain {
                // isLocked reads true while checkAliveUrl runs, so a second checkEnv call during
                // that time takes the toast branch.
                envMutex.lock()
                val isAvailable = checkAliveUrl()
                envMutex.unlock()
                continuation.resume(isAvailable)
            }
        }
    }

    // 通过外网检测网络
    private fun checkAliveUrl(url: String = "", pingCMD: String? = null): Boolean {
        // 通过Dns解析域名检测网络
        if (checkIPByDns(url)) {
            // A successful lookup alone is not enough; the answer still comes from
            // handleNetConnect.
            return handleNetConnect()
        }
        // 第二种方式：通过Ping的方式检测网络
        if (checkIPByPing(pingCMD)) {
            return handleNetConnect()
        }
        // Reached only when both the DNS lookup and the ping fail.
        ToastUtils.show("环境确认失败，网络不可用或无法连接到网络")
        return false
    }

    /**
     * 通过Dns的方式检测
     */
    private fun checkIPByDns(url: String): Boolean{
        var isAvailable = true
        var host = url
        // 如果未指定解析的域名则默认为百度的地址
        if (TextUtils.isEmpty(host)){
            host = "www.baidu.com"
        }
        try {
            // getByName either returns an address or throws, so the outcome rests on whether
            // UnknownHostException is caught.
            isAvailable = InetAddress.getByName(host) != null
        } catch (e: UnknownHostException) {
            e.printStackTrace()
            isAvailable = false
        }
        return isAvailable
    }

    /**
     * 通过Ping的方式检测
     */
    private fun checkIPByPing(pingCMD: String?): Boolean {
        // -c 1 只ping一次，未指定地址时默认为阿里ip 223.5.5.5
        val ping = String.format("ping -c 1 %s", if (TextUtils.isEmpty(pingCMD)) "223.5.5.5" else pingCMD)
        val cmds = arrayOf<String?>(ping)
        val newLine = ShellUtils.LINE_SEP
        var result = -1
        var process: Process? = null
        var successReader: BufferedReader? = null
        var errorReader: BufferedReader? = null
        var os: DataOutputStream? = null
        try {
            // The command is written to a plain sh process over stdin instead of being run
            // directly.
            process = Runtime.getRuntime().exec("sh", null, null)

            os = DataOutputStream(process.outputStream)
            for (cmd in cmds) {
                if (cmd != null) {
                    os.write(cmd.toByteArray())
                    os.writeBytes(newLine)
                    os.flush()
                }
            }

            // Without exit the shell would keep waiting for input and waitFor would not return.
            os.writeBytes("exit" + newLine)
            os.flush()

            // After a bare exit, sh ends with the status of its last command, the ping. A status
            // of 0 means a reply came back.
            result = process.waitFor()

            successReader = BufferedReader(InputStreamReader(process.inputStream, "UTF-8"))
            errorReader = BufferedReader(InputStreamReader(process.errorStream, "UTF-8"))
            // Both streams are read to the end and their contents are discarded.
            while (successReader.readLine() != null) {
            }
            while (errorReader.readLine() != null) {
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Each close has its own try, so a failure closing one stream does not skip the others
            // or destroy.
            try {
                os?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                successReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            try {
                errorReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            process?.destroy()
        }
        // If any step threw, result stays at -1, and the check is false.
        return result == 0
    }

    /**
     * 检查网络已连接且未使用网络代理
     */
    private fun handleNetConnect(): Boolean {
        val connectivityManager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetInfo = connectivityManager?.getActiveNetworkInfo()
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            // 网络不可用
            ToastUtils.show("环境确认失败，网络不可用或无法连接到网络")
            return false
        }
        // From API 28 this looks up the VPN network type, and below that TYPE_MOBILE_DUN.
        // Connected or connecting counts as a proxy in use and fails the check.
        val networkInfo = (Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).getNetworkInfo(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ConnectivityManager.TYPE_VPN else ConnectivityManager.TYPE_MOBILE_DUN
        )
        if (networkInfo!!.isConnectedOrConnecting()) {
            ToastUtils.show("环境确认失败，请勿使用网络代理")
            return false
        }

        return true
    }
}
