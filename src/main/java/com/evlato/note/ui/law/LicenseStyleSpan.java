/*
 * Styles each project name in the license list: applied to a SpanBuilder, it adds bold, a 1.15
 * times relative size and the text color resolved from the owning screen.
 */
package com.evlato.note.ui.law;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import com.evlato.note.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import spans.SpanBuilder;

/**
 * 许可授权样式 Span
 */
public final class LicenseStyleSpan extends Lambda<Object> implements Function1<Object, Object> {
	/**
	 * Kept so R.color.text is resolved each time the block runs, through the activity's current
	 * resources.
	 */
	public final OpenSourceLicenseUI ui;

	public LicenseStyleSpan(OpenSourceLicenseUI openSourceLicense) {
		super(1);
		ui = openSourceLicense;
	}

	@Override
	public final Object invoke(Object o) {
		SpanBuilder span = (SpanBuilder) o;

		SpanBuilder.applySpan(span, span, new StyleSpan(Typeface.BOLD));
		SpanBuilder.applySpan(span, span, new RelativeSizeSpan(1.15f));
		int color =  ui.getColor(R.color.text);
		SpanBuilder.applySpan(span, span, new ForegroundColorSpan(color));

		return Unit.INSTANCE;
	}
}
