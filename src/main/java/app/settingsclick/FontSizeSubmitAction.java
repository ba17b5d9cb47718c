/*
 * Single shared Kotlin function that parses the typed font size string. It either saves and
 * publishes an in-range value, or shows the same range toast for input that cannot be parsed and
 * for input out of range.
 */
package app.settingsclick;

import com.evlato.note.App;

import app.util.AppSettings;
import app.util.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class FontSizeSubmitAction extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final FontSizeSubmitAction instance = new FontSizeSubmitAction();

    public FontSizeSubmitAction() {
        // The arity of 1 passed to Lambda matches Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String input = (String) obj;
        Intrinsics.checkNotNullParameter(input, "it");
        // toIntOrNull gives null for text such as "abc" or "12.5" and for numbers beyond Int
        // range, and those go to the toast in the outer else.
        Integer fontSize = StringsKt.toIntOrNull(input);
        if (fontSize != null) {
            IntProgression range = new IntRange(7, 42);
            int intValue = fontSize.intValue();
            boolean inRange = false;
            // Both ends are inclusive: 7 and range.getLast() pass, and 6 shows the toast.
            if (7 <= intValue && intValue <= range.getLast()) {
                inRange = true;
            }
            // For "20" the value is saved and posted. For "43" this is false and the inner else
            // shows the toast.
            if (inRange) {
                int newSize = fontSize.intValue();
                // Stored under "body_font_size" before bodyFontSizeData.postValue, so anything notified by
                // postValue finds the value already saved.
                App.AppAccess.getMmkv().encode("body_font_size", newSize);
                AppSettings.bodyFontSizeData.postValue(newSize);
            } else {
                ToastUtils.show("输入的字体大小不在范围内");
            }
        } else {
            ToastUtils.show("输入的字体大小不在范围内");
        }
        return Unit.INSTANCE;
    }
}
