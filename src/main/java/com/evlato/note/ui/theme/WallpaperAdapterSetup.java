/*
 * Configures the wallpaper list's BindingAdapter when RecyclerUtilsKt.setup runs it. Wallpaper
 * models and Integer headers each get a layout provider in the type pool. Items are bound by
 * WallpaperItemBinder, and clicks on R.id.item go to WallpaperItemClickHandler.
 */
package com.evlato.note.ui.theme;

import androidx.recyclerview.widget.RecyclerView;

import com.evlato.note.R;

import com.drake.brv.BindingAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import wallpaper.Wallpaper;
import wallpaper.WallpaperHeaderLayoutDefault;
import wallpaper.WallpaperHeaderLayoutProvider;
import wallpaper.WallpaperItemLayoutDefault;
import wallpaper.WallpaperItemLayoutProvider;

public final class WallpaperAdapterSetup extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Passed unchanged to WallpaperItemBinder; WallpaperUI sets it from the parsed color string
     * "#DCDCDC".
     */
    public final int highlightColor;
    public final WallpaperUI wallpaperUI;

    public WallpaperAdapterSetup(int highlightColor, WallpaperUI wallpaperUI) {
        super(2);
        this.highlightColor = highlightColor;
        this.wallpaperUI = wallpaperUI;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BindingAdapter adapter = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj2;
        // Both arguments are checked for null before the adapter is touched.
        Intrinsics.checkNotNullParameter(adapter, "$this$setup");
        Intrinsics.checkNotNullParameter(recyclerView, "it");
        // Wallpaper is built with new in WallpaperUI and Integer is a class, so neither is an
        // interface. Only the typePool.put branches run.
        if (Wallpaper.class.isInterface()) {
            adapter.addInterfaceType(Wallpaper.class, (kotlin.jvm.functions.Function2) new WallpaperItemLayoutProvider());
        } else {
            adapter.typePool.put(Wallpaper.class, (kotlin.jvm.functions.Function2) new WallpaperItemLayoutDefault());
        }
        if (Integer.class.isInterface()) {
            adapter.addInterfaceType(Integer.class, (kotlin.jvm.functions.Function2) new WallpaperHeaderLayoutProvider());
        } else {
            adapter.typePool.put(Integer.class, (kotlin.jvm.functions.Function2) new WallpaperHeaderLayoutDefault());
        }
        // The binder is given the highlight color and the activity, and it replaces any earlier
        // onBind callback.
        adapter.onBind = new WallpaperItemBinder(this.highlightColor, wallpaperUI);
        // Click handling is registered only for views with the id R.id.item inside each item.
        adapter.onClick(new int[]{R.id.item}, new WallpaperItemClickHandler(wallpaperUI));
        return Unit.INSTANCE;
    }
}
