package app.util

import androidx.compose.ui.graphics.Color

/** The colour with its alpha multiplied by [alpha] (unchanged for NaN or 1 and above), as its packed value. */
fun Color.modulateAlpha(alpha: Float): Long =
    (if (alpha.isNaN() || alpha >= 1f) this else copy(alpha = this.alpha * alpha)).value.toLong()
