/*
 * Checks that ComposeTextPaint turns Compose drawing settings into platform Paint state: blend
 * mode, brush color with alpha applied, stroke style with its parts, and text decorations.
 */
package app.ui.paint

import android.app.Application
import android.graphics.BlendMode
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposeTextPaintTest {
    /**
     * JUnit builds a new test instance per method, so each test starts with a fresh paint.
     */
    private val paint = ComposeTextPaint(0)

    @Test
    fun aFirstClearModeReachesThePaint() {
        // On a fresh paint, mode 0 must reach the paint as BlendMode.CLEAR.
        paint.setTextMode(0)
        assertEquals(BlendMode.CLEAR, paint.blendMode)
    }

    @Test
    fun solidBrushesSetTheColorWithTheAlphaApplied() {
        paint.setBrush(SolidColor(Color.Red), 0L, 0.5f)
        // 0.5 of 255 rounds to 128, 0x80, which replaces the top byte of opaque red 0xFFFF0000.
        assertEquals(0x80FF0000.toInt(), paint.color)
    }

    @Test
    fun strokesCarryWidthJoinCapAndPathEffectAndFillResets() {
        // Each Stroke field maps to its Paint counterpart, and a later Fill must switch the style
        // back.
        paint.setDrawStyle(Stroke(width = 3f, join = StrokeJoin.Round, cap = StrokeCap.Square, pathEffect = PathEffect.cornerPathEffect(2f)))
        assertEquals(Paint.Style.STROKE, paint.style)
        assertEquals(3f, paint.strokeWidth)
        assertEquals(Paint.Join.ROUND, paint.strokeJoin)
        assertEquals(Paint.Cap.SQUARE, paint.strokeCap)
        assertNotNull(paint.pathEffect)
        paint.setDrawStyle(Fill)
        assertEquals(Paint.Style.FILL, paint.style)
    }

    @Test
    fun decorationsFollowTheMaskBits() {
        paint.setTextDecoration(TextDecoration.LineThrough)
        // LineThrough sets only the strike-through bit; underline stays off.
        assertTrue(paint.isStrikeThruText)
        assertFalse(paint.isUnderlineText)
    }
}
