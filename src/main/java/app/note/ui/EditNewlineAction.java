/*
 * A suspend action that rewrites the whole note text to even out its line breaks, chosen by the
 * EditorAction ordinal. Ordinal 0 turns each run of newlines into one blank line, 1 turns each run
 * into a single newline, and 2 strips carriage returns; any other ordinal leaves the text as it
 * is. Each branch reads the editor text, applies one regex replaceAll, clears focus, and writes
 * the result back over the full content. invoke builds a new instance per call, sets the action,
 * and runs the body at once, so no state carries between calls.
 */
package app.note.ui;

import editor.EditorAction;

import com.evlato.note.widget.noteview.NoteView;

import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.evlato.note.ui.main.EditFragment$onViewCreated$24", f = "EditFragment.kt", l = {}, m = "invokeSuspend")
public final class EditNewlineAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final EditFragment fragment;

    // Set by invoke from its second argument before invokeSuspend runs; a null value would throw
    // when its ordinal is read.
    public EditorAction action;

    public EditNewlineAction(EditFragment fragment, Continuation<? super EditNewlineAction> completion) {
        super(3, (Continuation) completion);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object mode, Object completion) {
        EditNewlineAction editNewlineAction = new EditNewlineAction(this.fragment, (Continuation) completion);
        editNewlineAction.action = (EditorAction) mode;
        return editNewlineAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The branch follows the enum's declaration order, so reordering EditorAction's constants
        // changes which rewrite each one runs.
        int i = this.action.ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    NoteView noteView2 = this.fragment.noteView;
                    if (noteView2 != null) {
                        String text2 = noteView2.getText().toString();
                        // Only the carriage return is matched. For example, "a\r\nb" becomes
                        // "a\nb", and a lone "\r" simply disappears.
                        Pattern compile2 = Pattern.compile("\r");
                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                        Intrinsics.checkNotNullParameter(text2, "input");
                        String replaceAll2 = compile2.matcher(text2).replaceAll("");
                        Intrinsics.checkNotNullExpressionValue(replaceAll2, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                        noteView2.clearFocus();
                        // Replacing the range 0 to the current length on the Editable swaps in the
                        // whole new text as a single edit.
                        noteView2.getEditableText().replace(0, noteView2.getText().length(), replaceAll2);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("noteView");
                        throw null;
                    }
                }
            } else {
                NoteView noteView3 = this.fragment.noteView;
                if (noteView3 != null) {
                    String text3 = noteView3.getText().toString();
                    Pattern compile3 = Pattern.compile("\\n+");
                    Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(text3, "input");
                    // Every run of newlines becomes one: "a\n\n\nb" becomes "a\nb", and single
                    // newlines stay as they are.
                    String replaceAll3 = compile3.matcher(text3).replaceAll("\n");
                    Intrinsics.checkNotNullExpressionValue(replaceAll3, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                    noteView3.clearFocus();
                    noteView3.getEditableText().replace(0, noteView3.getText().length(), replaceAll3);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("noteView");
                    throw null;
                }
            }
        } else {
            NoteView noteView = this.fragment.noteView;
            if (noteView != null) {
                String text = noteView.getText().toString();
                Pattern compile = Pattern.compile("\\n+");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                Intrinsics.checkNotNullParameter(text, "input");
                // Both "a\nb" and "a\n\n\nb" become "a\n\nb", so every break turns into exactly
                // one blank line.
                String replaceAll = compile.matcher(text).replaceAll("\n\n");
                Intrinsics.checkNotNullExpressionValue(replaceAll, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                noteView.clearFocus();
                noteView.getEditableText().replace(0, noteView.getText().length(), replaceAll);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("noteView");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
