/*
 * Activity that shows statistics in a ComposeView inside the ui_statistics layout. Its view model
 * is resolved lazily from the StatisticsViewModel class and three providers. The composable tree
 * set on the view wraps StatisticsContent in AppTheme.
 */
package com.evlato.note.ui.statistics;

import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelLazy;

import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.theme.AppThemeKt;

import viewmodel.StatisticsViewModel;

public final class StatisticsUI extends BaseUI {
    /**
     * ViewModelLazy creates the StatisticsViewModel on the first getValue call, using the store,
     * factory and creation extras supplied by the three providers, and returns the cached instance
     * on later calls.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatisticsViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this), new CreationExtrasProvider(this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The layout must be set before findViewById looks up composeView below, or the lookup
        // returns null.
        setContentView(R.layout.ui_statistics);

        // Wraps the statistics screen in the app theme
        final class ThemedContent extends Lambda<Object> implements Function2<Object, Object, Object> {
            public ThemedContent() {
                super(2);
            }

            @Override
            public final Object invoke(Object obj, Object obj2) {
                Composer composer = (Composer) obj;
                // The body is skipped through composer.skipToGroupEnd() only when the flags masked by 11 equal
                // 2 and composer.getSkipping() holds; any other flag value, such as 3, draws the content.
                if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
                    // AppTheme's content is a remembered composable lambda holding
                    // StatisticsContent, which is given this activity so it can reach the view
                    // model.
                    AppThemeKt.AppTheme(null, false, false, null, (Function2) ComposableLambdaKt.composableLambda(composer, -967017235, true, new StatisticsContent(StatisticsUI.this)), composer, 24576, 15);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        ComposeView cv = findViewById(R.id.composeView);
        cv.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1683127076, true, new ThemedContent()));
    }
}
