package w

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.SizeKt on the empty modifier: b is fillMaxWidth, c is height. */
object q0_2 {
    @JvmStatic
    fun b() = q0.h_2(Modifier.fillMaxWidth())

    @JvmStatic
    fun c(height: Float) = q0.h_2(Modifier.height(height.dp))
}
