package q0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll

/** androidx.compose.ui.ComposedModifierKt: a is the composed modifier, here of horizontalScroll or clickable. */
object g_2 {
    @JvmStatic
    fun a(modifier: h_2, scroll: t.u1_2) = h_2(modifier.a.horizontalScroll(scroll.a.a, scroll.c, scroll.b, scroll.d))

    @JvmStatic
    fun a(modifier: h_2, click: t.k_2) = h_2(modifier.a.clickable(click.a, click.b, click.c, click.d))
}
