package c0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/** androidx.compose.ui.res.PainterResources: H is painterResource. */
public final class z0_2 {
    public static Painter H(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
