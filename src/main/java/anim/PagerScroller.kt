package anim

import android.content.Context
import android.widget.Scroller

/** The main pager's scroller: page changes run slower than ViewPager's default, with the entrance curve. */
class PagerScroller(context: Context) : Scroller(context, PreviewInterpolator()) {
    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, 500)
    }
}
