/*
 * Inflates an icon, a title and an arrow into this FrameLayout and styles them once, in the
 * constructor, from the ItemView XML attributes; afterward only the title changes, via setText or
 * the public fields.
 */
package com.evlato.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evlato.note.R;

/**
 * A missing color or size attribute keeps the value from the layout.
 */
public final class ItemView extends FrameLayout {
    public ImageView icon;
    public TextView text;

    public ItemView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        // The array is read only after inflating, since the color and size fallbacks below query
        // the inflated title.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.ItemView);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_item_view, this);
        icon = findViewById(R.id.ivIcon);
        text = findViewById(R.id.tvText);
        ImageView iconGoto = findViewById(R.id.ivGoto);

        // Missing icon or text attributes give null, leaving no icon and an empty title.
        icon.setImageDrawable(typedArray.getDrawable(R.styleable.ItemView_icon));
        text.setText(typedArray.getString(R.styleable.ItemView_text));
        text.setTextColor(typedArray.getColor(R.styleable.ItemView_textColor,
                text.getCurrentTextColor()));
        // getDimension returns pixels and getTextSize does too, so a missing attribute sets the
        // same size back.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.ItemView_textSize,
                        text.getTextSize()));
        // 箭头图标与文字同色，半透明
        iconGoto.setColorFilter(typedArray.getColor(R.styleable.ItemView_textColor,
                text.getCurrentTextColor()));
        iconGoto.setAlpha(0.3f);
        // Recycled last, after every read; the array must not be used after this.
        typedArray.recycle();
    }

    public void setText(@NonNull String text) {
        this.text.setText(text);
    }
}
