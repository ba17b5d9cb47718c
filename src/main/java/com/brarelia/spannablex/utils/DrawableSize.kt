/*
 * A width and height in one value; when only width is given, height equals it.
 */
package com.brarelia.spannablex.utils

import androidx.annotation.Keep

@Keep
data class DrawableSize(
    val width: Int,
    val height: Int = width
)
