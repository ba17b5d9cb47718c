package t;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

/** androidx.compose.foundation.ImageKt: a is Image(painter). */
public final class a1_2 {
    public static void a(Painter painter, String contentDescription, q0.h_2 modifier, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier.a, alignment, contentScale, alpha, colorFilter, composer, changed, defaults);
    }
}
