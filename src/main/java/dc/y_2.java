package dc;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

/** Compose helpers: q is MaterialTheme.typography.body1, y is body2, w is Int.sp. */
public final class y_2 {
    public static q1.t_2 q(Composer composer) {
        return new q1.t_2(MaterialTheme.INSTANCE.getTypography(composer, 6).getBody1());
    }

    public static q1.t_2 y(Composer composer) {
        return new q1.t_2(MaterialTheme.INSTANCE.getTypography(composer, 6).getBody2());
    }

    public static long w(int value) {
        return TextUnitKt.getSp(value);
    }
}
