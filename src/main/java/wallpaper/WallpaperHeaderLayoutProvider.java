/*
 * Returns the recycler_header_wallpaper layout id for any call. The receiver must be non-null, and
 * the second argument must be a Number whose value is discarded.
 */
package wallpaper;

import com.evlato.note.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WallpaperHeaderLayoutProvider extends Lambda<Object> implements Function2<Object, Object, Object> {
    public WallpaperHeaderLayoutProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$addInterfaceType");
        return Integer.valueOf(R.layout.recycler_header_wallpaper);
    }
}
