/*
 * Hands a wallpaper's data to Coil's image loader with a callback as the target; enqueue is
 * asynchronous, so setWallpaper returns before the image is loaded or applied.
 */
package com.evlato.note.ui.theme

import coil.imageLoader
import coil.request.ImageRequest
import wallpaper.Wallpaper
import wallpaper.WallpaperLoadCallback

/** Loads a wallpaper's image; WallpaperLoadCallback applies it once loaded. */
object WallpaperUtil {
    @JvmStatic
    fun setWallpaper(activity: WallpaperUI, wallpaper: Wallpaper) {
        val request = ImageRequest.Builder(activity)
            .data(wallpaper.data)
            .target(WallpaperLoadCallback(activity, wallpaper))
            .build()
        activity.imageLoader.enqueue(request)
    }
}
