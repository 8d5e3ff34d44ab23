/*
 * Each getter returns the BackEvent property of the same name unchanged, so callers read touch
 * position, progress and swipe edge through one object.
 */
package compat

import android.window.BackEvent

/**
 * Reads a platform back event (API 34).
 */
object BackEventHelper {
    fun getTouchX(backEvent: BackEvent): Float = backEvent.touchX

    fun getTouchY(backEvent: BackEvent): Float = backEvent.touchY

    fun getProgress(backEvent: BackEvent): Float = backEvent.progress

    fun getSwipeEdge(backEvent: BackEvent): Int = backEvent.swipeEdge
}
