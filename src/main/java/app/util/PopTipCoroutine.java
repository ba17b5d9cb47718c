/*
 * Coroutine body that shows a PopTipDialog with the stored message. invoke takes a CoroutineScope
 * and a Continuation, makes a fresh copy through create, and runs invokeSuspend on that copy. The
 * body has no suspension points, so it finishes in that single call and returns Unit.
 */
package app.util;

import com.kongzue.dialogx.interfaces.BaseDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import poptip.PopTipDialog;
import poptip.PopTipRefresh;

@DebugMetadata(c = "com.evlato.note.util.ExtKt$poptip$1", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class PopTipCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

  public final String message;

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows when the resumed value is a failed Result, so an earlier failure is not hidden
    // behind the dialog.
    ResultKt.throwOnFailure(obj);
    PopTipDialog popTip = new PopTipDialog();
    popTip.message = message;
    // The PopTipRefresh step through BaseDialog is taken only when the dialog already has
    // dialogImpl; show is called in either case.
    if (popTip.dialogImpl != null) {
      BaseDialog.C(new PopTipRefresh(popTip));
    }
    popTip.show();
    return Unit.INSTANCE;
  }

  public PopTipCoroutine(String message, Continuation<? super PopTipCoroutine> d) {
    // Arity 2 matches Function2: the scope and the continuation.
    super(2, (Continuation) d);
    this.message = message;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> d) {
    // Each launch gets its own instance carrying the same message, so one lambda can be started
    // many times without sharing state.
    return (Continuation<Unit>) (Continuation) new PopTipCoroutine(this.message, (Continuation) d);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a CoroutineScope, otherwise the cast throws ClassCastException.
    return ((PopTipCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
}
