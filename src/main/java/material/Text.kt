package material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** androidx.compose.material.TextKt under another name: Text(AnnotatedString), with Text's defaults. */
@JvmName("Text")
@Composable
fun Text(
    text: text.AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: v1.w_2? = null,
    fontFamily: v1.r_2? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: b2.e_2? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent>? = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = {},
    style: q1.t_2? = q1.t_2(LocalTextStyle.current)
) = androidx.compose.material.Text(
    text.a, modifier!!, color, fontSize, fontStyle, fontWeight?.a, fontFamily?.a, letterSpacing, textDecoration?.a,
    textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent!!, onTextLayout!!, style!!.a
)
