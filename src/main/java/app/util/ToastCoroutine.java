/*
 * Coroutine body that shows an Android Toast with the stored message and duration, using the
 * application context. invoke copies it through create with the given continuation and runs
 * invokeSuspend. That body has no suspension points, so it shows the toast and returns Unit in one
 * pass.
 */
package app.util;

import android.widget.Toast;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evlato.note.util.ExtKt$toast$1", f = "Ext.kt", l = {}, m = "invokeSuspend")
public final class ToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final String message;
  public final int duration;

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    // duration is passed straight to Toast.makeText, which takes Toast.LENGTH_SHORT or
    // Toast.LENGTH_LONG.
    Toast.makeText(App.AppAccess.getContext(), message, duration).show();
    return Unit.INSTANCE;
  }

  public ToastCoroutine(String message, int duration, Continuation<? super ToastCoroutine> d) {
    super(2, (Continuation) d);
    this.message = message;
    this.duration = duration;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> d) {
    // Copies both message and duration into the new instance, so every launch shows the same
    // toast.
    return (Continuation<Unit>) (Continuation) new ToastCoroutine(this.message, this.duration, (Continuation) d);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The first argument must be a CoroutineScope, otherwise the cast throws ClassCastException.
    return ((ToastCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }
}
