package app.ui.compose

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) for Java callers, which can't call it by name: Color is a value class. */
object ColorAlpha {
    @JvmStatic
    @JvmName("copy")
    fun copy(color: Color, alpha: Float) = color.copy(alpha = alpha)
}
