/*
 * A two-argument callback for the wallpaper screen that takes a name and image bytes. It ignores
 * the name, passes the activity and bytes to s_2.K, decodes the bytes into a bitmap and starts a
 * new thread running lc.b with a Handler for the calling thread.
 */
package wallpaper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;

import androidx.activity.s_2;

import com.evlato.note.ui.theme.WallpaperUI;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperSaver extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final Activity $activity;

    public WallpaperSaver(WallpaperUI wallpaperUI) {
        super(2);
        this.$activity = wallpaperUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String)obj;
        byte[] bytes = (byte[])obj2;
        Intrinsics.checkNotNullParameter(str, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        Activity activity = this.$activity;
        s_2.K(activity, bytes);
        // Empty input gives a null bitmap without decoding. Undecodable bytes also give null from
        // BitmapFactory, and BitmapDrawable accepts a null bitmap.
        Bitmap bitmap = bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        a7.e_2 callback = new a7.e_2();
        lc.a_2 loader = new lc.a_2(activity);
        loader.e = new BitmapDrawable(loader.f.getResources(), bitmap);
        // new Handler() binds to the calling thread's Looper, so invoke must run on a thread that
        // has one, such as the main thread, or it throws.
        Handler handler = new Handler();
        new Thread(new lc.b(loader, handler, callback)).start();
        return Unit.INSTANCE;
    }
}
