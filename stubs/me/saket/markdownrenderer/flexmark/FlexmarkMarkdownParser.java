// Stand-in for me.saket.markdownrenderer's FlexmarkMarkdownParser (not served): parses with the served
// flexmark and hints headings, emphasis, code, links and quotes.
package me.saket.markdownrenderer.flexmark;

import android.text.Spannable;

import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.Code;
import com.vladsch.flexmark.ast.Emphasis;
import com.vladsch.flexmark.ast.FencedCodeBlock;
import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.ast.IndentedCodeBlock;
import com.vladsch.flexmark.ast.Link;
import com.vladsch.flexmark.ast.StrongEmphasis;
import com.vladsch.flexmark.parser.Parser;
import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

import java.util.List;

import me.saket.markdownrenderer.MarkdownHintStyles;
import me.saket.markdownrenderer.MarkdownSpanPool;

public final class FlexmarkMarkdownParser {
    public final MarkdownHintStyles styles;
    public final MarkdownSpanPool pool;
    /**
     * Built with no extensions, so strikethrough text gets no hints in this stub, whereas the
     * library's parser hints it.
     */
    private final Parser parser = Parser.builder().build();

    public FlexmarkMarkdownParser(MarkdownHintStyles styles, MarkdownSpanPool pool) {
        this.styles = styles;
        this.pool = pool;
    }

    /** Sets the hint spans on text and adds each to out. */
    public void addHints(Spannable text, List<Object> out) {
        for (Node node : parser.parse(text.toString()).getDescendants()) {
            if (node instanceof Heading) {
                Heading heading = (Heading) node;
                add(text, out, pool.bold(), node.getChars());
                add(text, out, pool.color(styles.syntaxColor), heading.getOpeningMarker());
                add(text, out, pool.color(styles.syntaxColor), heading.getClosingMarker());
            } else if (node instanceof StrongEmphasis || node instanceof Emphasis) {
                add(text, out, node instanceof StrongEmphasis ? pool.bold() : pool.italic(), node.getChars());
                markers(text, out, (DelimitedNode) node);
            } else if (node instanceof Code) {
                add(text, out, pool.code(styles.codeBackgroundColor), node.getChars());
                markers(text, out, (DelimitedNode) node);
            } else if (node instanceof FencedCodeBlock || node instanceof IndentedCodeBlock) {
                add(text, out, pool.code(styles.codeBackgroundColor), node.getChars());
            } else if (node instanceof Link) {
                Link link = (Link) node;
                add(text, out, pool.color(styles.syntaxColor), node.getChars());
                add(text, out, pool.color(styles.linkColor), link.getText());
                add(text, out, pool.underline(), link.getText());
            } else if (node instanceof BlockQuote) {
                add(text, out, pool.color(styles.blockQuoteTextColor), node.getChars());
                add(text, out, pool.color(styles.syntaxColor), ((BlockQuote) node).getOpeningMarker());
                if (styles.blockQuoteRuleWidth > 0) {
                    add(text, out, pool.quoteRule(styles.blockQuoteRuleColor, styles.blockQuoteRuleWidth), node.getChars());
                }
            }
        }
    }

    private void markers(Spannable text, List<Object> out, DelimitedNode node) {
        add(text, out, pool.color(styles.syntaxColor), node.getOpeningMarker());
        add(text, out, pool.color(styles.syntaxColor), node.getClosingMarker());
    }

    private static void add(Spannable text, List<Object> out, Object span, BasedSequence chars) {
        int start = chars.getStartOffset(), end = Math.min(chars.getEndOffset(), text.length());
        if (chars.isNull() || start >= end) return;
        text.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        out.add(span);
    }
}
