/*
 * Adds a URLSpan for one project's address to the SpanBuilder it is applied to.
 */
package com.evlato.note.ui.law;

import android.text.style.URLSpan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spans.SpanBuilder;

public final class LicenseUrlSpan extends Lambda<Object> implements Function1<Object, Object> {

	public final String url;

	public LicenseUrlSpan(String url) {
		super(1);
		this.url = url;
	}

	@Override
	public final Object invoke(Object o) {
		SpanBuilder span = (SpanBuilder) o;

		// The same url string is passed both as the span's text argument and as the link target.
		SpanBuilder.applySpan(span, url, new URLSpan(url));

		return Unit.INSTANCE;
	}
}
