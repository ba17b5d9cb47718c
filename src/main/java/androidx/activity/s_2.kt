package androidx.activity

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/** Compose helpers: j is colorResource. */
object s_2 {
    @JvmStatic
    @JvmName("j")
    @OptIn(InternalComposeApi::class)
    fun j(id: Int, composer: Composer): Color = Color(composer.consume(LocalContext).getColor(id))
}
