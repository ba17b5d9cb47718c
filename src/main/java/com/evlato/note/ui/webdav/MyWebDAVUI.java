/*
 * Screen showing the signed-in WebDAV account, with a logout button and an item that tests the
 * connection. The username and URL are read from MMKV once in onCreate and shown in two text
 * views. A WebDavSettingsViewModel is provided lazily, with the same store, factory and extras
 * pattern as the login screen.
 */
package com.evlato.note.ui.webdav;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ui.click.ActivityClickListener;

import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;
import com.evlato.widget.ItemView;

import app.ui.listener.ClickHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.webdav.WebDavSettingsViewModel;

public final class MyWebDAVUI extends BaseUI {
    public final ViewModelLazy viewModel;

    public MyWebDAVUI() {

        Function0<Object> factoryProducer = new Function0<Object>() {
            @Override
            public final Object invoke() {
                // The factory is used only when the store does not already hold a
                // WebDavSettingsViewModel.
                ViewModelProvider.Factory factory =


                        MyWebDAVUI.this.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
                return factory;
            }
        };
        this.viewModel =
                new ViewModelLazy(Reflection.getOrCreateKotlinClass(WebDavSettingsViewModel.class), new Function0<Object>() {
            @Override
            public final Object invoke() {
                ViewModelStore store =


                        MyWebDAVUI.this.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
                return store;
            }
        }, factoryProducer, new Function0<Object>() {
            @Override
            public final Object invoke() {
                return MyWebDAVUI.this.getDefaultViewModelCreationExtras();
            }
        });
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_my_webdav);
        TextView tvUsername = this.findViewById(R.id.tvUsername);
        TextView tvUrl = this.findViewById(R.id.tvUrl);
        Button btnLogout = this.findViewById(R.id.btnLogout);
        ItemView itemViewTestYourWebDAVConnection = this.findViewById(R.id.itemViewTestYourWebDAVConnection);
        // The values are read only here, so changes saved elsewhere do not show until the activity
        // is created again; a missing key yields null, which leaves the text empty.
        tvUsername.setText(App.AppAccess.getMmkv().decodeString("webdav_username"));
        tvUrl.setText(App.AppAccess.getMmkv().decodeString("webdav_url"));
        // Each listener holds a reference to this activity, which lets the click act on it.
        btnLogout.setOnClickListener(new ActivityClickListener(this, 6));
        itemViewTestYourWebDAVConnection.setOnClickListener(new ClickHandler(this, 8));
    }
}
