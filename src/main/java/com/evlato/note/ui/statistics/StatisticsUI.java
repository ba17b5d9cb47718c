package com.evlato.note.ui.statistics;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.q0_2;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

import e0.d0_2;
import e0.g_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.theme.AppThemeKt;

import viewmodel.StatisticsViewModel;

public final class StatisticsUI extends BaseUI {
    /**
     * The store, factory and extras all come from this activity, so StatisticsViewModel is tied to
     * this screen's view model store.
     */
    public final q0_2 viewModel = new q0_2<>(Reflection.getOrCreateKotlinClass(StatisticsViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.ui_statistics);

        // Wraps the statistics screen in the app theme
        final class ThemedContent extends Lambda<Object> implements Function2<Object, Object, Object> {
            public ThemedContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                g_2 composer = (g_2) obj;
                // The body is skipped through composer.t() only when the flags masked by 11 equal
                // 2 and composer.m() holds; any other flag value, such as 3, draws the content.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.m()) {
                    e0.d0_2$b marker = d0_2.a_5;
                    AppThemeKt.AppTheme(null, false, false, null, androidx.activity.result.k_2.s(composer, -967017235, new StatisticsContent(StatisticsUI.this)), composer, 24576, 15);
                    return Unit.INSTANCE;
                }
                composer.t();
                return Unit.INSTANCE;
            }
        }

        // This must run after setContentView, because composeView is only found once the
        // ui_statistics layout is inflated.
        ComposeView cv = findViewById(R.id.composeView);
        cv.setContent(androidx.activity.result.k_2.t(new ThemedContent(), 1683127076, true));
    }
}
