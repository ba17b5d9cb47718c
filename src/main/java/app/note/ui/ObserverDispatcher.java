/*
 * A single class that serves three callback interfaces, where the kind picks both the behaviour
 * and the expected type of the target. As a LiveData observer, kind 0 launches
 * DocumentRefreshCoroutine on the main thread, and any other kind sets the note editor's text
 * size. As a table row manipulator, kind 3 and every other kind hand a TableCell grid or a boolean
 * array to two MarkdownTable helpers. As a span renderer, it passes the HtmlEntity target to
 * CoreNodeFormatter. Each path casts unchecked, so the caller must pair kind and target correctly.
 */
package app.note.ui;

import androidx.lifecycle.Observer;

import com.evlato.note.widget.noteview.NoteView;
import com.vladsch.flexmark.ast.HtmlEntity;
import com.vladsch.flexmark.formatter.MarkdownWriter;
import com.vladsch.flexmark.formatter.NodeFormatterContext;
import com.vladsch.flexmark.formatter.TranslatingSpanRender;
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter;
import com.vladsch.flexmark.util.format.MarkdownTable;
import com.vladsch.flexmark.util.format.TableCell;
import com.vladsch.flexmark.util.format.TableRow;
import com.vladsch.flexmark.util.format.TableRowManipulator;

import coroutine.CoroutineHelper;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements Observer, TranslatingSpanRender, TableRowManipulator {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.vladsch.flexmark.formatter.TranslatingSpanRender
    public final void render(NodeFormatterContext nodeFormatterContext, MarkdownWriter markdownWriter) {
        // Ignores kind; the target must be an HtmlEntity whenever this is called.
        CoreNodeFormatter.k((HtmlEntity) this.target, nodeFormatterContext, markdownWriter);
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DocumentFragment documentFragment = (DocumentFragment) this.target;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(documentFragment, "this$0");
                // What gets launched does not depend on the emitted string, so every emission
                // starts a new refresh coroutine.
                CoroutineHelper.launchMain(new DocumentRefreshCoroutine(documentFragment, null));
                return;
            default:
                EditFragment editFragment = (EditFragment) this.target;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(editFragment, "this$0");
                NoteView noteView = editFragment.noteView;
                if (noteView != null) {
                    // The emitted Integer is unboxed here, so a null value would throw
                    // NullPointerException.
                    noteView.setTextSize(num.intValue());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
        }
    }

    @Override // com.vladsch.flexmark.util.format.TableRowManipulator
    public final int apply(TableRow tableRow, int i, ArrayList arrayList, int i2) {
        // This numbering is separate from onChanged: 3 expects a TableCell grid as target, and
        // every other kind expects a boolean array.
        switch (this.kind) {
            case 3:
                return MarkdownTable.a((TableCell[][]) this.target, tableRow, i, arrayList, i2);
            default:
                return MarkdownTable.j((boolean[]) this.target, tableRow, i, arrayList, i2);
        }
    }
}
