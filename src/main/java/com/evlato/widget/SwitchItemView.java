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

import com.bitvale.switcher.SwitcherX;
import com.evlato.note.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * SwitchItemView，扩展自 FrameLayout
 */
public final class SwitchItemView extends FrameLayout {
    /**
     * Starts as the shared no-op listener, so it is non-null until a caller sets null.
     */
    public Function1<? super Boolean, Unit> onCheckListener = NoOpCheckListener.INSTANCE;

    public ImageView icon;
    public TextView text;
    public SwitcherX switcher;

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs   属性集
     */
    public SwitchItemView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);

        // A missing color or size keeps the layout value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchItemView);
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.layout_switch_item_view, this);
        icon = findViewById(R.id.ivIcon);
        text = findViewById(R.id.tvText);
        switcher = findViewById(R.id.switcher);

        icon.setImageDrawable(typedArray.getDrawable(R.styleable.SwitchItemView_icon));
        text.setText(typedArray.getString(R.styleable.SwitchItemView_text));
        text.setTextColor(typedArray.getColor(R.styleable.SwitchItemView_textColor,
                text.getCurrentTextColor()));
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.SwitchItemView_textSize,
                        text.getTextSize()));
        typedArray.recycle();

        // A click anywhere on the row hands the switch's current state to the listener, which
        // stores the inverse and sets the switch (or leaves it, as when it asks first).
        findViewById(R.id.item).setOnClickListener(v -> {
            onCheckListener.invoke(switcher.getChecked());
        });
    }

    /**
     * 获取复选框的选中状态监听器
     *
     * @return 复选框的选中状态监听器函数
     */
    public Function1<Boolean, Unit> getOnCheckListener() {
        // Unchecked cast. A listener that accepts any supertype of Boolean also accepts a Boolean
        // argument.
        return (Function1<Boolean, Unit>) onCheckListener;
    }

    /**
     * 设置复选框的选中状态
     *
     * @param checked true 表示选中，false 表示取消选中
     */
    public void setChecked(boolean checked) {
        switcher.setChecked(checked, true);
    }

    /**
     * 设置复选框的状态，不触发动画
     *
     * @param checked true 表示选中，false 表示取消选中
     */
    public void setCheckedImmediately(boolean checked) {
        switcher.setChecked(checked, false);
    }

    /**
     * Replaces any previous listener. Passing null makes getOnCheckListener return null.
     */
    public void setOnCheckListener(Function1<? super Boolean, Unit> listener) {
        this.onCheckListener = listener;
    }

    /** The toggle listeners written on functions.Function1 (Function1 of Object). */
    public void setOnCheckListener(functions.Function1 listener) {
        this.onCheckListener = checked -> {
            listener.invoke(checked);
            return Unit.INSTANCE;
        };
    }

    public void setText(@NonNull String text) {
        this.text.setText(text);
    }

}
