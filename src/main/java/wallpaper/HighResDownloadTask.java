/*
 * A coroutine body that shows a fixed notice through NoticeTip.show and then finishes. It has no
 * suspension points, so each run completes within a single invokeSuspend call.
 */
package wallpaper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import poptip.NoticeTip;

@DebugMetadata(c = "com.evlato.note.ui.theme.WallpaperUtil$setWallpaper$request$1$1", f = "WallpaperUtil.kt", l = {}, m = "invokeSuspend")
public final class HighResDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public HighResDownloadTask(Continuation<? super HighResDownloadTask> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create and invoke each build a fresh instance bound to the given continuation, and the
        // scope argument is not used.
        return (Continuation<Unit>) (Continuation) new HighResDownloadTask((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new HighResDownloadTask(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result passed in is rethrown before the notice is shown.
        ResultKt.throwOnFailure(result);
        NoticeTip.show("正在下载高清壁纸，请等待");
        return Unit.INSTANCE;
    }
}
