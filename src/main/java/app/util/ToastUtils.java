package app.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.util.TypedValue;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Toasts, links, dp and dates for every screen. A toast may be asked for from any thread: it is
 * shown by a ToastCoroutine launched on the main thread.
 */
public final class ToastUtils {

    public static void show(String message) {
        coroutine.CoroutineHelper.launchMain(new ToastCoroutine(message, Toast.LENGTH_SHORT, null));
    }

    public static void showLong(String message) {
        coroutine.CoroutineHelper.launchMain(new ToastCoroutine(message, Toast.LENGTH_LONG, null));
    }

    // Opens the url in whatever app views it, such as the browser.
    public static void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().getDisplayMetrics());
    }

    // Milliseconds since the epoch, as "2024-05-01 13:45".
    public static String formatDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
