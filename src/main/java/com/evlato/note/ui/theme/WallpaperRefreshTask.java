/*
 * Coroutine body that redraws the first position of the wallpaper list; WallpaperUI registers it
 * for the update_main_screen_background_cover tag. The recyclerView is fixed at construction and
 * shared by every task that invoke builds from this one.
 */
package com.evlato.note.ui.theme;

import com.drake.brv.utils.RecyclerUtilsKt;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.evlato.note.ui.theme.WallpaperUI$onCreate$2", f = "WallpaperUI.kt", l = {}, m = "invokeSuspend")
public final class WallpaperRefreshTask extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final RecyclerView recyclerView;

    public WallpaperRefreshTask(RecyclerView recyclerView, Continuation<? super WallpaperRefreshTask> continuation) {
        super(3, (Continuation) continuation);
        this.recyclerView = recyclerView;
    }

    // Each event builds a fresh task with the given continuation and runs invokeSuspend at once.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        String tag = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        return new WallpaperRefreshTask(recyclerView, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failed result; invoke passes Unit.INSTANCE, which is not a
        // failure, so the refresh goes on from that path.
        ResultKt.throwOnFailure(obj);
        RecyclerView rvWallpaper = this.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rvWallpaper, "rvWallpaper");
        // A range that starts at 0 with a count of 1 marks only position 0 as changed, with no
        // payload, so the other items are left as they are.
        RecyclerUtilsKt.getBindingAdapter(rvWallpaper).notifyItemRangeChanged(0, 1, null);
        return Unit.INSTANCE;
    }
}
