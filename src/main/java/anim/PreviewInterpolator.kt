package anim

import android.view.animation.Interpolator

/** Decelerating entrance curve: fast start, gentle stop (quintic ease-out). */
class PreviewInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float {
        val t = input - 1f
        return t * t * t * t * t + 1f
    }
}
