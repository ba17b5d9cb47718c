package app.webdav;

import android.view.View;
import android.widget.EditText;

import com.evlato.note.ui.webdav.LoginWebDAVUI;

import app.util.ToastUtils;

import androidx.lifecycle.LifecycleOwnerKt;

import coroutine.CoroutineHelper;

import kotlin.jvm.internal.Ref;

import kotlin.text.StringsKt;

public final class LoginSubmitClickListener implements View.OnClickListener {
    public void onClick(View view) {
        EditText urlInput = this.urlInput;
        EditText usernameInput = this.usernameInput;
        EditText passwordInput = this.passwordInput;
        LoginWebDAVUI loginUI = this.webDavUI;

        // 获取输入的WebDAV URL、用户名、密码等信息
        Ref.ObjectRef<String> url = new Ref.ObjectRef<>();
        url.element = urlInput.getText().toString();
        String username = usernameInput.getText().toString();
        String password = passwordInput.getText().toString();

        // 判断输入是否有误
        String error = null;
        // Checks run in this order and only the first failure is shown. Login never starts while
        // any field fails.
        if (url.element.length() == 0) {
            // 判断 url 是否为空
            error = "请输入 URL";
        } else if (!StringsKt.startsWith(url.element, "http://", false) && !StringsKt.startsWith(url.element, "https://", false)) {
            // 判断 url 是否以 http:// 或 https:// 开头
            error = "URL 格式不正确";
        } else if (username.length() == 0) {
            // 判断 username 是否为空
            error = "请输入用户名";
        } else if (password.length() == 0) {
            // 判断 password 是否为空
            error = "请输入密码";
        }

        if (error != null) {
            // 存在错误
            ToastUtils.show(error);
        } else {
            // 没有错误
            if (!StringsKt.endsWith(url.element, "/", false)) {
                // 判断 url 是否以 / 结尾
                url.element = url.element + "/";
                urlInput.setText(url.element);
                ToastUtils.show("已辅助校正网址格式在结尾添加了 / 符号");
            }
            // 开始登录
            CoroutineHelper.launchMain(LifecycleOwnerKt.getLifecycleScope(loginUI), (scope, completion) -> LoginWebDAVUILoginCoroutineKt.loginWebDAVUILoginCoroutine(loginUI, url, username, password, completion));
        }
    }

    public final EditText urlInput;
    public final EditText usernameInput;
    public final EditText passwordInput;
    public final LoginWebDAVUI webDavUI;

    public LoginSubmitClickListener(EditText urlInput, EditText usernameInput, EditText passwordInput, LoginWebDAVUI webDavUI) {
        this.urlInput = urlInput;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
        this.webDavUI = webDavUI;
    }
}
