package app.ui.compose

import android.content.res.AssetManager
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text, ClickableText, SpanStyle and the asset Font for Java callers: they take value classes (Color, TextUnit,
 * TextOverflow, FontStyle), so Java can't call them by name. The composables keep their defaults.
 */
object Texts {
    /** Text(String). */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String,
        modifier: Modifier? = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        style: TextStyle? = LocalTextStyle.current
    ) = Text(
        text, modifier!!, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, onTextLayout!!, style!!
    )

    /** Text(AnnotatedString). */
    @JvmStatic
    @JvmName("annotatedText")
    @Composable
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier? = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        inlineContent: Map<String, InlineTextContent>? = mapOf(),
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        style: TextStyle? = LocalTextStyle.current
    ) = Text(
        text, modifier!!, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, inlineContent!!, onTextLayout!!, style!!
    )

    /** ClickableText; onClick gets the clicked character's offset. */
    @JvmStatic
    @JvmName("clickableText")
    @Composable
    fun clickableText(
        text: AnnotatedString,
        modifier: Modifier? = Modifier,
        style: TextStyle? = TextStyle.Default,
        softWrap: Boolean = true,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
        onTextLayout: ((TextLayoutResult) -> Unit)? = {},
        onClick: (Any?) -> Any?
    ) = ClickableText(text, modifier!!, style!!, softWrap, overflow, maxLines, onTextLayout!!, { onClick(it) })

    /** SpanStyle(color, fontSize, fontWeight, textDecoration), the rest at their defaults. */
    @JvmStatic
    @JvmName("spanStyle")
    fun spanStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, textDecoration: TextDecoration?) =
        SpanStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, textDecoration = textDecoration)

    /** Font(path, assetManager, weight, style): the font file at [path] in the app's assets. */
    @JvmStatic
    @OptIn(ExperimentalTextApi::class)
    fun assetFont(path: String, assets: AssetManager, weight: FontWeight, style: Int) = Font(path, assets, weight, FontStyle(style))
}
