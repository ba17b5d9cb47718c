/*
 * Activity listing wallpaper choices in a RecyclerView: a fixed list of Wallpaper models is set on
 * a BindingAdapter configured by WallpaperAdapterSetup, with one Integer header inserted at the
 * top. The list is built when the activity is constructed. The adapter must be set up before
 * models are set or headers are added. Receiving the update_main_screen_background_cover tag runs
 * WallpaperRefreshTask, which redraws position 0 of the list.
 */
package com.evlato.note.ui.theme;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import com.drake.brv.utils.RecyclerUtilsKt;
import androidx.recyclerview.widget.RecyclerView;

import app.channel.EventChannels;

import com.drake.brv.layoutmanager.HoverGridLayoutManager;
import com.evlato.note.App;
import com.evlato.note.R;
import com.evlato.note.ui.base.BaseUI;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import app.note.ui.ImagePickLauncher;

import kotlin.jvm.internal.TypeIntrinsics;

import wallpaper.Wallpaper;

public final class WallpaperUI extends BaseUI {
    public final ImagePickLauncher wallpaperHelper = new ImagePickLauncher(this);
    /**
     * Thirteen entries in a fixed order: six pass a ColorDrawable built from a parsed color
     * string, and seven pass a string in that place. The first entry's label and color come from
     * resources through App.AppAccess.getContext() and are read once, when the activity is
     * constructed. The final boolean is true only for the "Night" entry and the last entry.
     */
    public final List<Wallpaper> wallpapers = CollectionsKt.listOf(new Wallpaper[]{
            new Wallpaper(App.AppAccess.getContext().getString(R.string.follow_system), "DayNight", new ColorDrawable(App.AppAccess.getContext().getColor(R.color.background)), false),
            new Wallpaper("\u9ed8\u8ba4\u767d", "Day", new ColorDrawable(Color.parseColor("#F5F6F8")), false),
            new Wallpaper("\u9ed8\u8ba4\u9ed1", "Night", new ColorDrawable(Color.parseColor("#141414")), true),
            new Wallpaper("\u539f\u6728", "\u6734\u5b9e\u65e0\u534e", new ColorDrawable(Color.parseColor("#FFF5E4")), false),
            new Wallpaper("\u6d46\u7eb8", "\u78e8\u7802\u8d28\u611f\uff0c\u7ecf\u5178\u4e4b\u4f5c", "https://images.unsplash.com/photo-1604147706283-d7119b5b822c?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u725b\u76ae\u7eb8", "\u5e73\u6574\u5149\u6ed1\uff0c\u590d\u53e4\u81ea\u7136", "https://images.unsplash.com/photo-1615800098799-0ccb261b1f92?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u6591\u9a73", "\u65f6\u5149\u5a46\u5a11\uff0c\u5c81\u6708\u6591\u9a73", "https://images.unsplash.com/photo-1555181937-efe4e074a301?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u5927\u7406\u77f3", "\u88ab\u7981\u9522\u7684\u5929\u4f7f", "https://images.unsplash.com/photo-1566305977571-5666677c6e98?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u4e91\u972d", "\u5982\u5760\u4e91\u9704\u4e4b\u4e2d", "https://images.unsplash.com/photo-1612178537253-bccd437b730e?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u6c99\u6ee9", "\u73ab\u7470\u8272\u7684\u6d77\u5cb8", "https://images.unsplash.com/photo-1612293025896-7200cc87e540?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u5c42\u5ce6", "\u753b\u9601\u5c42\u5ce6\uff0c\u96e8\u4f59\u70df\u7c07", "https://images.unsplash.com/photo-1551376347-075b0121a65b?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHxwaG90by1wYWdlfHx8fGVufDB8fHx8&auto=format&fit=crop", false),
            new Wallpaper("\u7eaf\u767d", "WHITE", new ColorDrawable(Color.parseColor("#FFFFFF")), false),
            new Wallpaper("\u7eaf\u9ed1", "OLED", new ColorDrawable(Color.parseColor("#000000")), true)});

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_wallpaper);

        RecyclerView rvWallpaper = findViewById(R.id.rvWallpaper);
        // Parsed once and handed to WallpaperAdapterSetup, which passes it on to the item binder.
        int highlightColor = Color.parseColor("#DCDCDC");
        HoverGridLayoutManager layoutManager = new HoverGridLayoutManager(2, 1, false);
        layoutManager.U = true;
        rvWallpaper.setLayoutManager(layoutManager);
        // Installs the BindingAdapter configured by WallpaperAdapterSetup; setModels and
        // getBindingAdapter below work on this adapter, so this call must come first.
        RecyclerUtilsKt.setup(rvWallpaper, (kotlin.jvm.functions.Function2) new WallpaperAdapterSetup(highlightColor, this));
        // Wallpaper models are matched to WallpaperItemLayoutDefault through the type pool filled
        // by WallpaperAdapterSetup.
        RecyclerUtilsKt.setModels(rvWallpaper, wallpapers);

        // Insert the header item at the top of the list
        com.drake.brv.BindingAdapter adapter = RecyclerUtilsKt.getBindingAdapter(rvWallpaper);
        // The Integer header is laid out by WallpaperHeaderLayoutDefault from the type pool, and
        // the value 1 is stored as its model.
        Integer headerType = 1;
        ArrayList headers = adapter.headers;
        TypeIntrinsics.asMutableList(headers);
        // Index 0 places this header before any header already in the list.
        headers.add(0, headerType);
        // Adding to the headers list directly sends no change event, so the whole adapter is told
        // to redraw.
        adapter.notifyDataSetChanged();

        // 主动刷新
        EventChannels.receiveTag(this, new String[]{"update_main_screen_background_cover"}, new WallpaperRefreshTask(rvWallpaper, null));
    }
}
