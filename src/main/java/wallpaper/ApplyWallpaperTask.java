/*
 * Renders a drawable into a bitmap at its own size, writes it as a PNG under the app's files
 * directory and, only when the write succeeds, stores the file path, picks the night mode and
 * sends an event tag so screens can pick up the new background. The class is a suspend lambda that
 * captures three values. create and invoke each build a fresh copy with the same captured
 * drawable, activity and wallpaper, and invoke runs that copy's invokeSuspend at once. The body
 * has no suspension points, so one call does all the work.
 */
package wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDelegate;

import java.io.File;
import java.io.FileOutputStream;

import app.channel.EventChannels;
import app.util.AppSettings;

import com.evlato.note.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Saves the loaded wallpaper as a PNG in the app's files, stores its path under
 * "main_screen_background_cover", sets light or dark text from whiteFont and tells the screens.
 */
@DebugMetadata(c = "com.evlato.note.ui.theme.WallpaperUtil$setWallpaper$request$1$2", f = "WallpaperUtil.kt", l = {}, m = "invokeSuspend")
public final class ApplyWallpaperTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Drawable drawable;
    // Used only to reach the app's files directory.
    public final Activity activity;
    // Only its whiteFont flag is read, to choose the night mode.
    public final Wallpaper wallpaper;

    public ApplyWallpaperTask(Drawable drawable, Activity activity, Wallpaper wallpaper, Continuation<? super ApplyWallpaperTask> continuation) {
        super(2, (Continuation) continuation);
        this.drawable = drawable;
        this.activity = activity;
        this.wallpaper = wallpaper;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyWallpaperTask(drawable, activity, wallpaper, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a new copy bound to the given continuation, so each call runs the body from the
        // start.
        return new ApplyWallpaperTask(drawable, activity, wallpaper, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        // getIntrinsicWidth and getIntrinsicHeight return -1 when a drawable has no natural size,
        // and createBitmap rejects sizes of zero or less. Clamping to 1 turns a -1 by -1 drawable
        // into a 1 by 1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Without bounds the drawable would draw into an empty rectangle and the bitmap would stay
        // blank.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        File dir = new File(activity.getFilesDir(), "wallpaper");
        dir.mkdirs();
        // The time in milliseconds gives each call its own file name, and no earlier file is
        // removed here.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            app.util.ToastUtils.show("设置失败");
            return Unit.INSTANCE;
        }
        // The path is stored before the tag is sent, so a screen that reads this key when the tag
        // arrives finds the new file.
        App.AppAccess.getMmkv().encode("main_screen_background_cover", file.getAbsolutePath());
        // whiteFont true selects MODE_NIGHT_YES and false selects MODE_NIGHT_NO.
        AppSettings.setNightMode(wallpaper.whiteFont ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        EventChannels.sendTag("update_main_screen_background_cover");
        return Unit.INSTANCE;
    }
}
