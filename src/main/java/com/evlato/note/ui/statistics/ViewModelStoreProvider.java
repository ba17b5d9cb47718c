/*
 * Returns the activity's ViewModelStore on each call, for StatisticsUI's ViewModelLazy, so the
 * view model is kept in that activity's store.
 */
package com.evlato.note.ui.statistics;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The [ViewModelStore] used to create [StatisticsViewModel].
 */
public final class ViewModelStoreProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        // A null store throws here instead of reaching the view model holder.
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
