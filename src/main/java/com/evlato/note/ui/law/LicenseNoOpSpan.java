/*
 * Styling block that leaves the span builder untouched, for text appended with no spans; the one
 * stateless INSTANCE can be reused everywhere.
 */
package com.evlato.note.ui.law;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LicenseNoOpSpan extends Lambda<Object> implements Function1<Object, Object> {

	public static final LicenseNoOpSpan INSTANCE = new LicenseNoOpSpan();

	public LicenseNoOpSpan() {
		super(1);
	}

	@Override
	public final Object invoke(Object o) {
        return Unit.INSTANCE;
	}
}
