package wallpaper;

import com.evlato.note.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import qb.p_2;

public final class WallpaperHeaderLayoutDefault extends Lambda<Object> implements p_2 {
    public WallpaperHeaderLayoutDefault() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(obj, "$this$null");
        return Integer.valueOf(R.layout.recycler_header_wallpaper);
    }
}
