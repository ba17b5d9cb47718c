package dc

import androidx.activity.s_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.evlato.note.R

/**
 * Helpers: B is listOf; for Compose q is the app's text style (16 sp, text colour), y its sub-text style
 * (12 sp, sub_text colour), w is Int.sp.
 */
object y_2 {
    @JvmStatic
    fun <T> B(elements: Array<out T>): List<T> = listOf(*elements)

    @JvmStatic
    fun q(composer: Composer) = q1.t_2(TextStyle(color = s_2.j(R.color.text, composer), fontSize = 16.sp))

    @JvmStatic
    fun y(composer: Composer) = q1.t_2(TextStyle(color = s_2.j(R.color.sub_text, composer), fontSize = 12.sp))

    @JvmStatic
    @JvmName("w")
    fun w(value: Int): TextUnit = value.sp
}
