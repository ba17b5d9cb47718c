/*
 * Starts the app under Robolectric the way the launcher would and records what its first screen
 * shows. launch() reads the launcher activity from the manifest's launch intent, loads it by class
 * name and drives it through setup(). It then hands the activity's decor view to Screens, which
 * prints the visible view tree and draws the same tree into a PNG file. Native graphics mode on
 * the class is what lets capture() paint real pixels.
 */
package com.evlato.note

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The README's start command: starts the program as Android does (the Application class from the
 * manifest, then its LAUNCHER activity), prints the visible views and writes a PNG of the screen.
 * Run on request: `mvn -q test -Dtest=AppLauncher`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        println("Application: ${app.javaClass.name}")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no LAUNCHER activity in the manifest")
        val name = intent.component!!.className
        @Suppress("UNCHECKED_CAST")
        val cls = runCatching { Class.forName(name) as Class<out Activity> }.getOrElse {
            println("Launcher activity $name is not in the build yet (see build/sources-exclude.txt)")
            return
        }
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        println("Activity: ${activity.javaClass.name}")
        Screens.dump(activity.window.decorView)
        // The PNG path comes from the launcher.screenshot system property, else
        // target/screenshots/launch.png.
        val file = Screens.capture(activity, File(System.getProperty("launcher.screenshot", "target/screenshots/launch.png")))
        println("Screenshot: ${file.absolutePath}")
    }
}

object Screens {

    /** Prints each visible view: its class, @id and text. */
    fun dump(view: View, depth: Int = 0) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.visibility != View.VISIBLE) return
        // An id without a resource entry name gives an empty label instead of an exception.
        val id = if (view.id != View.NO_ID) runCatching { "@" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("  ".repeat(depth) + view.javaClass.simpleName + " " + id + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1)
    }

    /** Draws the window into a PNG; needs @GraphicsMode(NATIVE). */
    fun capture(activity: Activity, file: File, width: Int = 1080, height: Int = 1920): File {
        val root = activity.window.decorView
        // Measuring and laying out at exactly width by height (1080 by 1920 by default) gives the
        // tree a size without a real display; draw() then paints it over the white background.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply { drawColor(Color.WHITE); root.draw(this) }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
