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

import ca.Styleable;

import com.evlato.note.R;

public final class PopupItemView extends FrameLayout {
    public ImageView icon;
    public TextView text;
    public TextView content;

    public PopupItemView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        // Indices: 0 icon, 1 content size, 2 title, 3 color shared by title, content and arrow, 4
        // title size, 5 content.
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, Styleable.POPUP_ITEM_VIEW);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_popup_item_view, this);
        icon = findViewById(R.id.ivIcon);
        text = findViewById(R.id.tvText);
        content = findViewById(R.id.tvContent);
        ImageView iconGoto = findViewById(R.id.ivArrowDropDown);

        icon.setImageDrawable(typedArray.getDrawable(0));
        text.setText(typedArray.getString(2));
        text.setTextColor(typedArray.getColor(3,
                text.getCurrentTextColor()));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(4,
                        text.getTextSize()));
        content.setText(typedArray.getString(5));
        content.setTextColor(typedArray.getColor(3,
                content.getCurrentTextColor()));
        // Content size comes from index 1, independent of the title size at index 4. Both are in
        // pixels, hence COMPLEX_UNIT_PX.
        content.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(1,
                        content.getTextSize()));
        // 下拉箭头与文字同色，半透明
        iconGoto.setColorFilter(typedArray.getColor(3,
                text.getCurrentTextColor()));
        iconGoto.setAlpha(0.3f);
        typedArray.recycle();
    }

    public void setText(@NonNull String text) {
        this.text.setText(text);
    }

    /**
     * Only the content line changes. The title keeps its attribute or setText value.
     */
    public void setValue(@NonNull String value) {
        content.setText(value);
    }
}
