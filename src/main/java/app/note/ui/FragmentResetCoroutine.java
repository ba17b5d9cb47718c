/*
 * Coroutine body that turns off the DocumentFragment's multi-check mode. Each invoke builds a
 * fresh instance bound to the same fragment and the continuation it was given, then runs its body
 * at once. The first two arguments are ignored.
 */
package app.note.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.evlato.note.ui.main.DocumentFragment$onViewCreated$14", f = "DocumentFragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentResetCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final DocumentFragment fragment;

    public FragmentResetCoroutine(DocumentFragment fragment, Continuation<? super FragmentResetCoroutine> continuation) {
        super(3, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invokeSuspend(Object $this$launch) {
        // Rethrows if the coroutine resumed with a failure, before any state is changed.
        ResultKt.throwOnFailure($this$launch);
        DocumentFragment documentFragment = this.fragment;
        documentFragment.setMultiCheckMode(false);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The third argument must be the Continuation; the new instance runs with Unit as its
        // resume value.
        return new FragmentResetCoroutine(this.fragment, (Continuation) p2).invokeSuspend(Unit.INSTANCE);
    }
}
