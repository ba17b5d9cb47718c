/*
 * A title bar inflated from layout_title_bar. The constructor fills the tvTitle text view from the
 * title attribute and gives the ivBack image a FragmentClickListener, and setText replaces the
 * title later.
 */
package com.evlato.note.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.click.FragmentClickListener;

import com.evlato.note.R;

public final class TitleBar extends FrameLayout {
    public ImageView backButton;
    public TextView titleView;

    public TitleBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // If the title attribute is absent it is null, and setText(null) shows empty text.
        TypedArray t = context.obtainStyledAttributes(attributeSet, R.styleable.TitleBar);
        // Inflation into this view must come before findViewById so that both ids resolve inside
        // it.
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this);
        backButton = findViewById(R.id.ivBack);
        titleView = findViewById(R.id.tvTitle);
        titleView.setText(t.getString(R.styleable.TitleBar_title));
        // The TypedArray is recycled once the title has been read and must not be used after this.
        t.recycle();
        backButton.setOnClickListener(new FragmentClickListener(context, 8));
    }

    public final void setText(String text) {
        titleView.setText(text);
    }
}
