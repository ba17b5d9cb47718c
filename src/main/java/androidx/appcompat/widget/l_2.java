package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompatEditText under the name the decompiled code uses. */
public class l_2 extends AppCompatEditText {

    public l_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
