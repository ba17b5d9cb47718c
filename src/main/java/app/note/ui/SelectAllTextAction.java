/*
 * A suspend action that focuses the note editor and then selects all of its text; the value it is
 * invoked with is not kept. invoke creates a new instance for each call and runs its body right
 * away.
 */
package app.note.ui;

import android.view.View;
import android.widget.EditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.evlato.note.ui.main.EditFragment$onViewCreated$25", f = "EditFragment.kt", l = {}, m = "invokeSuspend")
public final class SelectAllTextAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final EditFragment fragment;

    public SelectAllTextAction(EditFragment editFragment, Continuation<? super SelectAllTextAction> completion) {
        super(3, (Continuation) completion);
        this.fragment = editFragment;
    }

    @Override
    public final Object invoke(Object scope, Object text, Object completion) {
        return new SelectAllTextAction(this.fragment, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        View view = this.fragment.noteView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteView");
            throw null;
        }
        // Focus is requested first, then noteView is read again from the fragment; each read
        // throws UninitializedPropertyAccessException if the field is still unset.
        view.requestFocus();
        EditText text = this.fragment.noteView;
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteView");
            throw null;
        }
        text.selectAll();
        return Unit.INSTANCE;
    }
}
