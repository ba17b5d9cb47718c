package helpers;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose helpers: sp is Int.sp, currentTextStyle is LocalTextStyle.current. */
public final class UiHelpers {
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static q1.t_2 currentTextStyle(Composer composer) {
        return new q1.t_2((TextStyle) composer.consume(androidx.compose.material.TextKt.getLocalTextStyle()));
    }
}
