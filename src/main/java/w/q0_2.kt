package w

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** androidx.compose.foundation.layout.SizeKt on the empty modifier: c is height. */
object q0_2 {
    @JvmStatic
    fun c(height: Float) = q0.h_2(Modifier.height(height.dp))
}
