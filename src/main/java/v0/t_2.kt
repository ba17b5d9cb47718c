package v0

import androidx.compose.ui.graphics.Color

/** androidx.compose.ui.graphics.Color: a is copy(alpha). */
object t_2 {
    @JvmStatic
    @JvmName("a")
    fun a(color: Color, alpha: Float) = color.copy(alpha = alpha)
}
