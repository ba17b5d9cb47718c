// Stand-in for me.saket.markdownrenderer's MarkdownHintStyles (the editor's Markdown highlighting, not
// served): the colours and sizes of the hints. Bits of mask mark the arguments left at their defaults.
package me.saket.markdownrenderer;

import android.content.Context;

public final class MarkdownHintStyles {
    public final int syntaxColor;
    public final int blockQuoteTextColor;
    public final int linkColor;
    public final int blockQuoteRuleWidth;
    public final int blockQuoteRuleColor;
    public final int codeBackgroundColor;

    /**
     * 1 syntax colour (#, *, `, >, brackets), 2 quote text colour, 3 link colour, 5 quote rule width
     * (px), 8 quote rule colour, 10 code background. 4, 6, 7 and 9 (indents and rule sizes the
     * stand-in does not draw) are taken and left unused.
     */
    public MarkdownHintStyles(Context context, int syntaxColor, int blockQuoteTextColor, int linkColor,
                              int indent, int blockQuoteRuleWidth, int a6, int a7, int blockQuoteRuleColor,
                              int a9, int codeBackgroundColor, int mask, Object marker) {
        this.syntaxColor = (mask & 2) != 0 ? 0xFF9E9E9E : syntaxColor;
        this.blockQuoteTextColor = (mask & 4) != 0 ? 0xFF808080 : blockQuoteTextColor;
        this.linkColor = (mask & 8) != 0 ? 0xFF4A90E2 : linkColor;
        this.blockQuoteRuleWidth = (mask & 32) != 0 ? 0 : blockQuoteRuleWidth;
        this.blockQuoteRuleColor = (mask & 256) != 0 ? 0xFFDCDCDC : blockQuoteRuleColor;
        this.codeBackgroundColor = (mask & 1024) != 0 ? 0x20000000 : codeBackgroundColor;
    }
}
