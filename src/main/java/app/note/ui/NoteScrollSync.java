/*
 * Three-argument suspend callback that scrolls the edit fragment's scroll view in proportion to a
 * progress fraction. Each invoke call builds a fresh instance, stores the second argument as
 * progress and runs invokeSuspend directly. invokeSuspend computes the target offset from the
 * measured heights of noteView and scrollView.
 */
package app.note.ui;

import android.view.View;
import android.widget.ScrollView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.evlato.note.ui.main.EditFragment$onViewCreated$22", f = "EditFragment.kt", l = {}, m = "invokeSuspend")
public final class NoteScrollSync extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Set by invoke from the second argument before invokeSuspend reads it.
    public float progress;
    public final EditFragment fragment;

    public NoteScrollSync(EditFragment editFragment, Continuation<? super NoteScrollSync> completion) {
        super(3, (Continuation) completion);
        this.fragment = editFragment;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        float f = this.progress;
        ScrollView scrollView = this.fragment.scrollView;
        View view = null;
        // If the view fields have not been set yet, the check reports the property name and throws.
        if (scrollView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
            throw null;
        }
        View view2 = this.fragment.noteView;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("noteView");
            throw null;
        }
        int measuredHeight = view2.getMeasuredHeight();
        View view3 = this.fragment.scrollView;
        if (view3 != null) {
            view = view3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
            throw null;
        }
        // Target y is progress times (note height minus scroll view height), truncated to int. For
        // example, progress 0.5, note height 2000 and view height 800 give 600. x is always 0.
        scrollView.scrollTo(0, (int) (f * (measuredHeight - view.getMeasuredHeight())));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // p0 is not read. p2 becomes the continuation of the new instance, so each call works on
        // its own progress value.
        NoteScrollSync sync = new NoteScrollSync(this.fragment, (Continuation) p2);
        sync.progress = ((Number) p1).floatValue();
        return sync.invokeSuspend(Unit.INSTANCE);
    }
}
