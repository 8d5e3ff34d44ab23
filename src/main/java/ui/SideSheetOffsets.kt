package ui

import android.view.View

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.google.android.material.sidesheet.SideSheetBehavior

import java.text.NumberFormat
import java.util.Locale

/**
 * Klasse, die die Offsets für SideSheets basierend auf ihrer Position verwaltet.
 *
 * Diese Klasse kapselt die Berechnung von Offset-Werten für SideSheets,
 * um verschiedene Positionen (links, rechts) zu unterstützen.
 */
class SideSheetOffsets(
    val behavior: SideSheetBehavior<*>,
    val position: Int
) {
    /**
     * Liefert den maximalen Offset-Wert basierend auf der SideSheet-Position.
     *
     * @return Der maximale Offset-Wert
     */
    fun getMaxOffset(): Int {
        // Only position 0 counts as left; every other value is handled as right. Both results are
        // clamped to at least 0.
        return when (position) {
            // Für linke Position
            0 -> Math.max(0, behavior.n + behavior.o)
            // Für rechte Position
            else -> Math.max(0, behavior.m - behavior.l - behavior.o)
        }
    }

    /**
     * Liefert den ausgeblendeten Offset-Wert basierend auf der SideSheet-Position.
     *
     * @return Der ausgeblendete Offset-Wert
     */
    fun getHiddenOffset(): Int {
        // The left case is negative, so the sheet sits beyond the start edge.
        return when (position) {
            // Für linke Position
            0 -> -behavior.l - behavior.o
            // Für rechte Position
            else -> behavior.m
        }
    }

    /**
     * Liefert den Offset-Wert für eine spezifische View basierend auf der SideSheet-Position.
     *
     * @param view Die View, deren Offset berechnet werden soll
     * @return Der Offset-Wert für die View
     */
    fun getOffsetForView(view: View): Int {
        // Left sheets measure from the view's right edge plus o, right sheets from its left edge
        // minus o.
        return when (position) {
            // Für linke Position
            0 -> view.right + behavior.o
            // Für rechte Position
            else -> view.left - behavior.o
        }
    }
}
@Composable
fun BlurredAmount(
    amount: Double,
    isBlurred: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = MaterialTheme.typography.bodyMedium,
    color: Color,
) {
    // German currency format, e.g. 1234.5 becomes "1.234,50 €". This runs even when the amount is
    // blurred.
    val formatedAmount = NumberFormat.getCurrencyInstance(Locale.GERMANY).format(amount)

    // The caller's modifier goes on the Box here but on the Text in the unblurred branch.
    if (isBlurred) {
        Box(
            modifier = modifier
                .background(
                    color = MaterialTheme.colorScheme.surfaceVariant
                        .copy(alpha = 0.3f),
                    shape = RoundedCornerShape(4.dp)
                )
                .padding(horizontal = 8.dp, vertical = 2.dp)
        ) {
            // The placeholder has a fixed length, so it hides both the value and how many digits
            // it has.
            Text(
                text = "•••••",
                modifier = Modifier.blur(1.dp),
                style = style,
                color = color.copy(
                    alpha = 0.6f
                )
            )
        }
    } else {
        Text(
            text = formatedAmount,
            modifier = modifier,
            style = style,
            color = color,
        )
    }
}
