package a0

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/** androidx.compose.foundation.text.ClickableTextKt: a is ClickableText, with its defaults. */
object d_2 {
    @JvmStatic
    @JvmName("a")
    @Composable
    fun a(
        text: q1.a_2,
        modifier: Modifier? = Modifier,
        style: q1.t_2? = q1.t_2(TextStyle.Default),
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onClick: (Any?) -> Any?
    ) = ClickableText(text.b, modifier!!, style!!.a, softWrap, overflow, maxLines, onTextLayout!!, { onClick(it) })
}
