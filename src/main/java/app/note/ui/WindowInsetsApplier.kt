/*
 * Copies the system window's top and bottom insets into the container's margins and returns the
 * insets unconsumed.
 */
package app.note.ui

import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsApplier(
    val container: FrameLayout
) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val top = insets.systemWindowInsetTop
        val bottom = insets.systemWindowInsetBottom
        // The cast needs the container's layout params to be FrameLayout ones.
        val layoutParams = container.layoutParams as FrameLayout.LayoutParams
        layoutParams.topMargin = top
        layoutParams.bottomMargin = bottom
        // Assigning the params back is what applies the new margins to the container.
        container.layoutParams = layoutParams
        return insets
    }
}
