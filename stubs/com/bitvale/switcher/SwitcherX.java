// Stand-in for com.bitvale.switcher.SwitcherX (the switch widget, not served): a checkable View that
// draws a track and a thumb, green with the thumb right when checked, grey with the thumb left when not.
package com.bitvale.switcher;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SwitcherX extends View {
    public static final int ON_TRACK = 0xFF50D18D, ON_THUMB = 0xFFFFFFFF;
    public static final int OFF_TRACK = 0xFFDCDCDC, OFF_THUMB = 0xFF9E9E9E;

    private boolean checked;
    private Function1<? super Boolean, Unit> listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitcherX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getChecked() {
        return checked;
    }

    /** The stand-in moves the thumb at once, with or without animation. */
    public void setChecked(boolean checked, boolean withAnimation) {
        if (this.checked == checked) return;
        this.checked = checked;
        invalidate();
        if (listener != null) listener.invoke(checked);
    }

    public Function1<? super Boolean, Unit> getListener() {
        return listener;
    }

    public void setListener(Function1<? super Boolean, Unit> listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight(), w = getWidth(), r = h / 2;
        track.set(0, 0, w, h);
        paint.setColor(checked ? ON_TRACK : OFF_TRACK);
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(checked ? ON_THUMB : OFF_THUMB);
        canvas.drawCircle(checked ? w - r : r, r, r * 0.75f, paint);
    }
}
