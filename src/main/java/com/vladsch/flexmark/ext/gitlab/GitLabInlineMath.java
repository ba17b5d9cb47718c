/*
 * An AST node for a delimited inline span, built the same way as GitLabInline: it stores the
 * opening marker, inner text and closing marker as sequences into the source. Changing a part
 * through a setter leaves the node's own characters, fixed by the constructor, as they were.
 */
package com.vladsch.flexmark.ext.gitlab;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public class GitLabInlineMath extends Node implements DelimitedNode {

    public BasedSequence openingMarker = BasedSequence.NULL;
    public BasedSequence text = BasedSequence.NULL;
    public BasedSequence closingMarker = BasedSequence.NULL;

    public GitLabInlineMath() {
    }

    public GitLabInlineMath(BasedSequence chars) {
        super(chars);
    }

    /**
     * All three parts must share one base; the node spans from the opening start to the closing
     * end, so markers at 0–2 and 7–9 give 0 to 9.
     */
    public GitLabInlineMath(BasedSequence openingMarker, BasedSequence text, BasedSequence closingMarker) {
        super(openingMarker.baseSubSequence(openingMarker.getStartOffset(), closingMarker.getEndOffset()));
        this.openingMarker = openingMarker;
        this.text = text;
        this.closingMarker = closingMarker;
    }

    @Override
    public BasedSequence getOpeningMarker() {
        return this.openingMarker;
    }

    @Override
    public void setOpeningMarker(BasedSequence openingMarker) {
        this.openingMarker = openingMarker;
    }

    @Override
    public BasedSequence getText() {
        return this.text;
    }

    @Override
    public void setText(BasedSequence text) {
        this.text = text;
    }

    @Override
    public BasedSequence getClosingMarker() {
        return this.closingMarker;
    }

    @Override
    public void setClosingMarker(BasedSequence closingMarker) {
        this.closingMarker = closingMarker;
    }

    @Override
    public BasedSequence[] getSegments() {
        // A new array on each call, always opening, text, closing in that order.
        return new BasedSequence[] { this.openingMarker, this.text, this.closingMarker };
    }

    @Override
    public void getAstExtra(StringBuilder out) {
        delimitedSegmentSpanChars(out, this.openingMarker, this.text, this.closingMarker, "text");
    }

}
