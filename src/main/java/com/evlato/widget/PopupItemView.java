/*
 * Inflates an icon, a title, a value text and a drop-down arrow into this FrameLayout and styles
 * them once, in the constructor, from PopupItemView XML attributes. Afterward setText replaces the
 * title and setValue replaces the value; the public fields allow other changes.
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

public final class PopupItemView extends FrameLayout {
    public ImageView icon;
    public TextView text;
    public TextView content;

    public PopupItemView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        // One text color is shared by title, content and arrow.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.PopupItemView);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_popup_item_view, this);
        icon = findViewById(R.id.ivIcon);
        text = findViewById(R.id.tvText);
        content = findViewById(R.id.tvContent);
        ImageView iconGoto = findViewById(R.id.ivArrowDropDown);

        // Absent icon, text or value attributes give null, so the icon is cleared and that text is
        // left empty.
        icon.setImageDrawable(typedArray.getDrawable(R.styleable.PopupItemView_icon));
        text.setText(typedArray.getString(R.styleable.PopupItemView_text));
        text.setTextColor(typedArray.getColor(R.styleable.PopupItemView_textColor,
                text.getCurrentTextColor()));
        // getDimension and getTextSize both work in pixels, so a missing textSize puts the layout
        // size back.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.PopupItemView_textSize,
                        text.getTextSize()));
        content.setText(typedArray.getString(R.styleable.PopupItemView_value));
        // Without textColor, the value keeps its own layout color while the arrow below takes the
        // title's, so those two may differ.
        content.setTextColor(typedArray.getColor(R.styleable.PopupItemView_textColor,
                content.getCurrentTextColor()));
        // Content size comes from valueTextSize, independent of the title size. Both are in
        // pixels, hence COMPLEX_UNIT_PX.
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.PopupItemView_valueTextSize,
                        content.getTextSize()));
        // 下拉箭头与文字同色，半透明
        iconGoto.setColorFilter(typedArray.getColor(R.styleable.PopupItemView_textColor,
                text.getCurrentTextColor()));
        iconGoto.setAlpha(0.3f);
        // Recycled only after every attribute read; the array must not be used after this.
        typedArray.recycle();
    }

    public void setText(@NonNull String text) {
        this.text.setText(text);
    }

    public void setValue(@NonNull String value) {
        content.setText(value);
    }
}
