/*
 * One callback object that serves four roles, each casting the shared owner field to the type that
 * role needs. As an action handler it treats owner as a Database, syncs invalidation triggers on
 * the writable database and begins a transaction. As an observer it treats owner as an
 * EditFragment and reacts to scroll offsets. The table and span callbacks forward owner to
 * flexmark helpers, and only render reads kind.
 */
package app.notes;

import android.view.View;

import com.vladsch.flexmark.ast.Heading;
import com.vladsch.flexmark.ext.footnotes.internal.FootnoteNodeFormatter;
import com.vladsch.flexmark.formatter.MarkdownWriter;
import com.vladsch.flexmark.formatter.NodeFormatterContext;
import com.vladsch.flexmark.formatter.TranslatingSpanRender;
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter;
import com.vladsch.flexmark.util.format.TableCell;
import com.vladsch.flexmark.util.format.TableCellConsumer;
import com.vladsch.flexmark.util.format.TableCellManipulator;
import com.vladsch.flexmark.util.format.TableRow;

import app.note.ui.EditFragment;

public final class NoteScrollListener implements util.ActionHandler, androidx.lifecycle.Observer, TranslatingSpanRender, TableCellManipulator
{
    /**
     * Only render reads this: 3 means owner is a footnote String, and anything else means owner is
     * a Heading.
     */
    public final int kind;
    public final Object owner;

    public NoteScrollListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object handleAction(sqlite.SqlOpenHelper api)
    {
        Database database = (Database)this.owner;
        sqlite.SqlDatabase request = ((sqlite.SqlDatabase)api);

        database.assertNotMainThread();

        sqlite.SqlDatabase period = database.openHelper.getWritableDatabase();
        // Triggers are synced on the same writable database before the transaction opens.
        database.invalidationTracker.syncTriggers(period);

        if(period.isWriteAheadLoggingEnabled())
            period.beginTransactionNonExclusive();
        else
            period.beginTransaction();

        // The transaction is begun but never ended here, so the caller must finish it.
        return null;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value)
    {
        EditFragment this$0 = ((EditFragment) owner);
        int scrollY = ((Integer)value).intValue();

        // With toolbarHeight 100, scrollY 150 hides the title, while 40 keeps it visible.
        if(scrollY > this$0.toolbarHeight)
            this$0.titleLayout.setVisibility(View.GONE);
        else
            this$0.titleLayout.setVisibility(View.VISIBLE);

        // The shift is capped at the toolbar height: scrollY 40 moves the title up 40, and 150
        // moves it up only 100.
        this$0.titleLayout.setTranslationY(-(float)Math.min(scrollY, this$0.toolbarHeight));
        // Progress is the fraction of scrollable distance covered: with noteView 2000, scrollView
        // 1000 and scrollY 250, it is 250/1000 = 0.25.
        this$0.getMainViewModel().editScrollProgress = (float) scrollY/(this$0.noteView.getMeasuredHeight()- this$0.scrollView.getMeasuredHeight());
    }

    @Override // com.vladsch.flexmark.util.format.TableCellManipulator
    public final int apply(TableCell tableCell, int i, int i2, int i3)
    {
        // Treats owner as the TableCellConsumer passed through to TableRow.a.
        return TableRow.a(((TableCellConsumer)owner), tableCell, i, i2, i3);
    }

    @Override // com.vladsch.flexmark.formatter.TranslatingSpanRender
    public final void render(NodeFormatterContext nodeFormatterContext, MarkdownWriter markdownWriter)
    {
        switch(this.kind)
        {
            case 3:
                FootnoteNodeFormatter.e((String)owner, nodeFormatterContext, markdownWriter);
                break;

            default:
                CoreNodeFormatter.t((Heading)owner, nodeFormatterContext, markdownWriter);
                break;
        }
    }
}
