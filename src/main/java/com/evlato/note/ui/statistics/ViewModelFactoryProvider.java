/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, for
 * StatisticsUI's ViewModelLazy.
 */
package com.evlato.note.ui.statistics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The [ViewModelProvider.Factory] used to create [StatisticsViewModel].
 */
public final class ViewModelFactoryProvider extends Lambda<Object> implements Function0<Object> {
    /**
     * The activity whose factory is returned, held for the provider's lifetime.
     */
    public final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
        // Throws if the activity returns a null factory, so the view model holder never receives
        // null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
        return defaultViewModelProviderFactory;
    }
}
