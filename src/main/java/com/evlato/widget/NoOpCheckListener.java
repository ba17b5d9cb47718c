/*
 * A shared Kotlin one-argument function that takes a Boolean and does nothing, serving as
 * SwitchItemView's default check listener.
 */
package com.evlato.widget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCheckListener extends Lambda implements Function1 {
    public static final NoOpCheckListener INSTANCE = new NoOpCheckListener();

    public NoOpCheckListener() {
        super(1);
    }

    /**
     * A null or non-Boolean argument throws.
     */
    @Override
    public final Object invoke(Object object) {
        ((Boolean) object).booleanValue();
        return Unit.INSTANCE;
    }
}
