/*
 * A Runnable that stores three untyped arguments and an int selector, then on run casts them to
 * the types that selector expects and passes them on. Kind 1 hands a footnote renderer, writer and
 * context to FootnoteNodeRenderer.d. Any kind other than 0 or 1 hands a writer, list item and
 * context to CoreNodeRenderer.g.
 */
package app.notes;

import com.vladsch.flexmark.ast.ListItem;
import com.vladsch.flexmark.ext.footnotes.internal.FootnoteNodeRenderer;
import com.vladsch.flexmark.html.HtmlWriter;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

public final class NodeRenderTask implements Runnable
{
    /**
     * Picks the branch in run: 0 and 1 are explicit, and every other value, negatives included,
     * takes the list-item path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run()
    {
        int kind = this.kind;

        switch(kind)
        {
            case 0:
            {
                // The casts fail with ClassCastException if the stored objects do not match what
                // kind 0 expects.
                CursorHolder database = (CursorHolder)first;
                sqlite.SqlQuery query = (sqlite.SqlQuery)second;
                ResultHolder statement = (ResultHolder)third;
                database.getClass();
                query.getSql();
                statement.getClass();
                throw null;
            }

            case 1:
                FootnoteNodeRenderer.d(((FootnoteNodeRenderer)first), ((HtmlWriter)second), ((NodeRendererContext)third));
                break;

            default:
                CoreNodeRenderer.g(((HtmlWriter)first), ((ListItem)second), ((NodeRendererContext)third));
                break;
        }
    }

    /**
     * Unlike RendererDispatchTask, kind is the last argument here, so callers must pass the three
     * objects first.
     */
    public NodeRenderTask(Object first, Object second, Object third, int kind)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
