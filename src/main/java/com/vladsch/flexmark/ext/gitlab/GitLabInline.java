/*
 * An AST node for a delimited inline span that keeps its opening marker, inner text and closing
 * marker as sequences into the source. The three-part constructor sets the node's own characters
 * to run from the opening marker's start to the closing marker's end; the setters change only the
 * stored parts, not those characters.
 */
package com.vladsch.flexmark.ext.gitlab;

import com.vladsch.flexmark.util.ast.DelimitedNode;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.sequence.BasedSequence;

public class GitLabInline extends Node implements DelimitedNode {

    /**
     * Unset parts stay the empty NULL sequence rather than null.
     */
    public BasedSequence openingMarker = BasedSequence.NULL;
    public BasedSequence text = BasedSequence.NULL;
    public BasedSequence closingMarker = BasedSequence.NULL;

    public GitLabInline() {
    }

    public GitLabInline(BasedSequence chars) {
        super(chars);
    }

    public GitLabInline(BasedSequence openingMarker, BasedSequence text, BasedSequence closingMarker) {
        // Example: markers at offsets 4–6 and 10–12 make the node span 4 to 12 of the same base,
        // both markers included.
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
        return new BasedSequence[] { this.openingMarker, this.text, this.closingMarker };
    }

    @Override
    public void getAstExtra(StringBuilder out) {
        delimitedSegmentSpanChars(out, this.openingMarker, this.text, this.closingMarker, "text");
    }

}
