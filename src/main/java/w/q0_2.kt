package w

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.SizeKt on the empty modifier: b fillMaxWidth, c height, d size, e width. */
object q0_2 {
    @JvmStatic
    fun b() = q0.h_2(Modifier.fillMaxWidth())

    @JvmStatic
    fun c(height: Float) = q0.h_2(Modifier.height(height.dp))

    @JvmStatic
    fun d(size: Float) = q0.h_2(Modifier.size(size.dp))

    @JvmStatic
    fun e(width: Float) = q0.h_2(Modifier.width(width.dp))
}
