/*
 * Screen for signing in to a WebDAV server. A ViewModelLazy provides a WebDavLoginViewModel kept
 * in this activity's ViewModelStore, built through the default factory and creation extras.
 * onCreate inflates the login layout and wires three listeners: focus handling for the URL field,
 * a server picker on the URL frame, and the login button. Each listener gets the fields it works
 * with at construction.
 */
package com.evlato.note.ui.webdav;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

import app.note.ui.EditorFocusListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.webdav.LoginSubmitClickListener;
import app.webdav.ServerPickerClickListener;
import app.webdav.WebDavLoginViewModel;

public final class LoginWebDAVUI extends BaseUI {
    /**
     * ViewModelLazy only creates or fetches the model when its value is first read; its producers
     * call activity methods, so it must not be read before the activity is attached.
     */
    public final ViewModelLazy viewModel;

    public LoginWebDAVUI() {

        Function0<Object> factoryProducer = new Function0<Object>() {
            @Override
            public final Object invoke() {
                // The factory is used only when the store does not already hold a model of this
                // class.
                ViewModelProvider.Factory factory = LoginWebDAVUI.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        };
        this.viewModel =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebDavLoginViewModel.class), new Function0<Object>() {
                    @Override
                    public final Object invoke() {
                        ViewModelStore store = LoginWebDAVUI.this.getViewModelStore();
                        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                        return store;
                    }
                }, factoryProducer, new Function0<Object>() {
                    @Override
                    public final Object invoke() {
                        // Supplies the activity's default creation extras to the factory.
                        return LoginWebDAVUI.this.getDefaultViewModelCreationExtras();
                    }
                });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_login_webdav);
        EditText etURL = this.findViewById(R.id.etURL);
        FrameLayout flURL = this.findViewById(R.id.flURL);
        EditText etUsername = this.findViewById(R.id.etUsername);
        EditText etPassword = this.findViewById(R.id.etPassword);
        Button btnLogin = this.findViewById(R.id.btnLogin);
        etURL.setOnFocusChangeListener(new EditorFocusListener(1, flURL, etURL));
        flURL.setOnClickListener(new ServerPickerClickListener(etURL, flURL, etUsername));
        // The listener holds all three fields and this activity.
        btnLogin.setOnClickListener(new LoginSubmitClickListener(etURL, etUsername, etPassword, this));
    }
}
