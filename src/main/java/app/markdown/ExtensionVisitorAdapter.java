/*
 * Lets one Visitor class stand in for several flexmark extension visitors. The kind field, fixed
 * at construction, picks which visitor interface the stored object is cast to and which node type
 * the incoming node is cast to. Kinds 0 to 3 call the matching visit method, and 4 calls a static
 * TableExtractingVisitor helper.
 */
package app.markdown;

import com.vladsch.flexmark.ext.abbreviation.AbbreviationBlock;
import com.vladsch.flexmark.ext.abbreviation.AbbreviationVisitor;
import com.vladsch.flexmark.ext.attributes.AttributeNode;
import com.vladsch.flexmark.ext.attributes.AttributesVisitor;
import com.vladsch.flexmark.ext.gfm.strikethrough.Subscript;
import com.vladsch.flexmark.ext.gfm.strikethrough.SubscriptVisitor;
import com.vladsch.flexmark.ext.gitlab.GitLabBlockQuote;
import com.vladsch.flexmark.ext.gitlab.GitLabVisitor;
import com.vladsch.flexmark.ext.tables.TableExtractingVisitor;
import com.vladsch.flexmark.ext.tables.TableRow;
import com.vladsch.flexmark.ext.tables.TableSeparator;
import com.vladsch.flexmark.ext.tables.TableVisitor;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.ast.Visitor;

public final class ExtensionVisitorAdapter implements Visitor {
    /**
     * Kind must agree with the runtime type of visitor and of every node passed in, or the casts
     * in visit throw ClassCastException.
     */
    public final int kind;
    public final Object visitor;

    public ExtensionVisitorAdapter(Object visitor, int kind) {
        this.kind = kind;
        this.visitor = visitor;
    }

    @Override
    public void visit(Node node) {
        switch (kind) {
            case 0 -> ((AbbreviationVisitor) visitor).visit((AbbreviationBlock) node);
            case 1 -> ((AttributesVisitor) visitor).visit((AttributeNode) node);
            case 2 -> ((SubscriptVisitor) visitor).visit((Subscript) node);
            case 3 -> ((GitLabVisitor) visitor).visit((GitLabBlockQuote) node);
            // Unlike the other cases, this passes both the visitor and the row to a static method
            // instead of calling visit on the visitor.
            case 4 -> TableExtractingVisitor.c((TableExtractingVisitor) visitor, (TableRow) node);
            // Kind 5, and any value not listed above including negatives, lands here.
            default -> ((TableVisitor) visitor).visit((TableSeparator) node);
        }
    }
}
