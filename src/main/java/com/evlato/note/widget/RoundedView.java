/*
 * A CardView with a fixed look: sub_background fill, no elevation and a 12dp corner radius, all
 * set in code after the XML attributes are read.
 */
package com.evlato.note.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.evlato.note.R;

import androidx.core.content.ContextCompat;

/**
 * 圆角卡片视图
 */
public final class RoundedView extends CardView {
    public RoundedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.sub_background));
        setCardElevation(0);
        // Converts 12dp to pixels, for example 12 × 2.0 density = 24 px.
        setRadius(12 * getContext().getResources().getDisplayMetrics().density);
    }
}
