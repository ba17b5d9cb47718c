/*
 * Forwards a flexmark visit to one typed visitor picked by kind. Kind 0 treats the node as an
 * Abbreviation for an AbbreviationVisitor, and any other value treats it as a TableBody for a
 * TableVisitor.
 */
package app.markdown;

import com.vladsch.flexmark.ext.abbreviation.Abbreviation;
import com.vladsch.flexmark.ext.abbreviation.AbbreviationVisitor;
import com.vladsch.flexmark.ext.tables.TableBody;
import com.vladsch.flexmark.ext.tables.TableVisitor;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.Visitor;

public final class AbbreviationTableVisitorAdapter implements Visitor {
    public final int kind;
    public final Object visitor;

    public AbbreviationTableVisitorAdapter(Object visitor, int kind) {
        this.kind = kind;
        this.visitor = visitor;
    }

    @Override
    public void visit(Node node) {
        switch (kind) {
            case 0 -> ((AbbreviationVisitor) visitor).visit((Abbreviation) node);
            // The casts assume the visitor and node match kind; a mismatch throws
            // ClassCastException at visit time.
            default -> ((TableVisitor) visitor).visit((TableBody) node);
        }
    }
}
