/*
 * A two-argument counterpart of NodeRenderTask that dispatches flexmark HTML rendering on an int
 * selector fixed at construction. The first object is a renderer context for kinds 1 to 3 and the
 * default, and the second is the node to render. Kind 1 renders a GitLab deletion, 2 a table head
 * and 3 an ordered list. Any value outside 0 to 3 renders a block quote.
 */
package app.notes;

import com.vladsch.flexmark.ast.BlockQuote;
import com.vladsch.flexmark.ast.OrderedList;
import com.vladsch.flexmark.ext.gitlab.GitLabDel;
import com.vladsch.flexmark.ext.gitlab.internal.GitLabNodeRenderer;
import com.vladsch.flexmark.ext.tables.TableHead;
import com.vladsch.flexmark.ext.tables.internal.TableNodeRenderer;
import com.vladsch.flexmark.html.renderer.CoreNodeRenderer;
import com.vladsch.flexmark.html.renderer.NodeRendererContext;

import java.util.ArrayList;

public final class RendererDispatchTask implements Runnable
{
    /**
     * Read only in run; negative values and values above 3 fall to the block-quote branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // java.lang.Runnable
    public final void run()
    {
        int kind = this.kind;

        switch(kind)
        {
            case 0:
            {
                ((CursorHolder)first).getClass();
                new ArrayList<>(0);
                throw null;
            }

            case 1:
                GitLabNodeRenderer.g(((NodeRendererContext)first), ((GitLabDel)second));
                break;

            case 2:
                TableNodeRenderer.l(((NodeRendererContext)first), ((TableHead)second));
                break;

            case 3:
                CoreNodeRenderer.i(((NodeRendererContext)first), ((OrderedList)second));
                break;

            // Values outside 0 to 3 land here, so first must then be a NodeRendererContext and
            // second a BlockQuote.
            default:
                CoreNodeRenderer.f(((NodeRendererContext)first), ((BlockQuote)second));
                break;
        }
    }

    /**
     * Kind comes first here, the reverse of NodeRenderTask's argument order.
     */
    public RendererDispatchTask(int kind, Object first, Object second)
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
