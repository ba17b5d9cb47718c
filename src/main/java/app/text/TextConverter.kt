package app.text

import com.vladsch.flexmark.html.HtmlRenderer
import com.vladsch.flexmark.parser.Parser

/** Markdown to HTML with flexmark, for the HTML export. */
object TextConverter {
    private val parser = Parser.builder().build()
    private val renderer = HtmlRenderer.builder().build()

    @JvmStatic
    fun convert(markdown: String): String = renderer.render(parser.parse(markdown))
}
