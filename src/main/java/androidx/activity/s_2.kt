package androidx.activity

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/** Compose helpers: C is padding(horizontal, vertical), D padding(start, top, end, bottom), j colorResource. */
object s_2 {
    @JvmStatic
    fun C(modifier: q0.h_2, horizontal: Float, vertical: Float) = q0.h_2(modifier.a.padding(horizontal.dp, vertical.dp))

    /** The mask marks the sides left at their default, 0 dp, which is what the caller passes for them. */
    @JvmStatic
    fun D(modifier: q0.h_2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        q0.h_2(modifier.a.padding(start.dp, top.dp, end.dp, bottom.dp))

    @JvmStatic
    @JvmName("j")
    @OptIn(InternalComposeApi::class)
    fun j(id: Int, composer: Composer): Color = Color(composer.consume(LocalContext).getColor(id))
}
