package q1

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * androidx.compose.ui.text.SpanStyle, held in [a], made as the decompiled code calls it: through SpanStyle's
 * default-arguments constructor (mask last), which source code can reach only by reflection.
 */
open class n_2(
    color: Long, fontSize: Long, fontWeight: v1.w_2?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: b2.e_2?, shadow: Any?, mask: Int
) {
    @JvmField
    val a = DEFAULTS.newInstance(
        color, fontSize, fontWeight?.a, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration?.a, shadow, mask, null
    ) as SpanStyle

    private companion object {
        val DEFAULTS = SpanStyle::class.java.getConstructor(
            Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, FontWeight::class.java, FontStyle::class.java,
            FontSynthesis::class.java, FontFamily::class.java, String::class.java, Long::class.javaPrimitiveType,
            BaselineShift::class.java, TextGeometricTransform::class.java, LocaleList::class.java,
            Long::class.javaPrimitiveType, TextDecoration::class.java, Shadow::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java
        )
    }
}
