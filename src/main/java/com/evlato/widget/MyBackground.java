/*
 * A RelativeLayout built from XML that measures exactly as its parent class does; onMeasure is
 * final so subclasses cannot change how it measures.
 */
package com.evlato.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MyBackground extends RelativeLayout {

    public MyBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
