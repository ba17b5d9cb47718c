package wallpaper;

import ac.d0_2;

import kotlin.Unit;

import poptip.NoticeTip;

import qb.p_2;

/**
 * The coroutine body only shows a notice. No download happens in this class.
 */
@kb.e_2(c = "com.evlato.note.ui.theme.WallpaperUtil$setWallpaper$request$1$1", f = "WallpaperUtil.kt", l = {}, m = "invokeSuspend")
public final class HighResDownloadTask extends kb.i_2 implements p_2 {

    public HighResDownloadTask(ib.d_2<? super HighResDownloadTask> continuation) {
        super(2, (ib.d_2) continuation);
    }

    @Override
    public final ib.d_2<Unit> g(Object obj, ib.d_2<?> continuation) {
        return (ib.d_2<Unit>) (ib.d_2) new HighResDownloadTask((ib.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d0_2 coroutineScope = (d0_2) obj;
        ib.d_2 continuation = (ib.d_2) obj2;
        // Each call creates a fresh instance for its continuation.
        return new HighResDownloadTask(continuation).j(Unit.INSTANCE);
    }

    @Override
    public final Object j(Object result) {
        ac.k_2.A(result);
        NoticeTip.show("正在下载高清壁纸，请等待");
        return Unit.INSTANCE;
    }
}
