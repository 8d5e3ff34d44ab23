/*
 * Lays out a 300-pixel-wide sheet in a 1000 by 800 coordinator layout and checks the offsets
 * computed for each side the sheet can be on. For the right side it checks the open and hidden
 * positions, and for the left side the hidden position. For both sides it checks which edge of the
 * view counts as its current offset.
 */
package ui

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.sidesheet.SideSheetBehavior
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SideSheetOffsetsTest {
    @Test
    fun offsetsFollowTheSheetsSide() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = CoordinatorLayout(activity)
        val sheet = View(activity)
        val behavior = SideSheetBehavior<View>()
        parent.addView(sheet, CoordinatorLayout.LayoutParams(300, ViewGroup.LayoutParams.MATCH_PARENT).apply { this.behavior = behavior })
        activity.setContentView(parent, ViewGroup.LayoutParams(1000, 800))
        // Measuring and laying out explicitly gives the behavior real parent and child sizes
        // before any offset is read.
        parent.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        parent.layout(0, 0, 1000, 800)

        val right = SideSheetOffsets(behavior, 1)
        // For the right side, the open offset is the parent width minus the sheet width, 1000 -
        // 300 = 700, and the hidden offset is the parent's right edge, 1000.
        assertEquals(700, right.getMaxOffset())
        assertEquals(1000, right.getHiddenOffset())
        // A right-side sheet is tracked by its left edge.
        assertEquals(sheet.left, right.getOffsetForView(sheet))

        val left = SideSheetOffsets(behavior, 0)
        // A left-side sheet hides one sheet width past the left edge, 0 - 300 = -300, and is
        // tracked by its right edge.
        assertEquals(-300, left.getHiddenOffset())
        assertEquals(sheet.right, left.getOffsetForView(sheet))
    }
}
