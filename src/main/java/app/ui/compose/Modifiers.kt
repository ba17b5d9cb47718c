package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifiers for Java callers: Dp and Role are value classes, so Java can't call padding, height, size, width or clickable by name. */
object Modifiers {
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float) = modifier.padding(horizontal.dp, vertical.dp)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float) =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** Modifier.height(height.dp). */
    @JvmStatic
    fun height(height: Float) = Modifier.height(height.dp)

    /** Modifier.size(size.dp). */
    @JvmStatic
    fun size(size: Float) = Modifier.size(size.dp)

    /** Modifier.width(width.dp). */
    @JvmStatic
    fun width(width: Float) = Modifier.width(width.dp)

    /** clickable with its defaults (enabled, no label, no role). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun clickable(modifier: Modifier, onClick: Function0<*>) = modifier.clickable(onClick = onClick as () -> Unit)
}
