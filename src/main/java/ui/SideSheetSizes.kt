package ui

import com.google.android.material.sidesheet.SideSheetBehavior

// The sizes that SideSheetOffsets reads as l, m, n and o. Material keeps their getters
// package-private, so they are read through reflection.
private fun SideSheetBehavior<*>.size(getter: String): Int =
    SideSheetBehavior::class.java.getDeclaredMethod(getter).apply { isAccessible = true }.invoke(this) as Int

/** The sheet's width. */
internal val SideSheetBehavior<*>.l: Int get() = size("getChildWidth")

/** The parent's width. */
internal val SideSheetBehavior<*>.m: Int get() = size("getParentWidth")

/** The parent's edge on the sheet's inner side. */
internal val SideSheetBehavior<*>.n: Int get() = size("getParentInnerEdge")

/** The sheet's margin on its inner side. */
internal val SideSheetBehavior<*>.o: Int get() = size("getInnerMargin")
