package com.evlato.note.ui.statistics;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Fourth provider handed to the view model holder in StatisticsUI; it returns the activity's default
 * creation extras on each call.
 */
public final class CreationExtrasProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentActivity activity;

    public CreationExtrasProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
