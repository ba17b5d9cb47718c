package androidx.activity

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable

/** Compose helpers: g is Spacer. */
object t_2 {
    @JvmStatic
    @Composable
    fun g(modifier: q0.h_2) = Spacer(modifier.a)
}
