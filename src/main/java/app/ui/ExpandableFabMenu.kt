/*
 * Draws a floating action button that expands into two labelled mini-buttons for adding a person
 * or a transaction. The caller owns the expanded flag and flips it through onToggle. Two 300 ms
 * animations drive the menu: the plus icon rotates to 45 degrees, and the mini rows scale from 0
 * to 1. The companion also holds two helpers for fixed-width text: one asserts a hyphen at a
 * position, and the other writes the bytes of a Long as hex digit pairs from a lookup table.
 * Subclasses only supply place.
 */
package app.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import text.HexTable

abstract class ExpandableFabMenu {
    companion object {
        @Composable
        fun RenderFabMenu(
            expanded: Boolean,
            onToggle: () -> Unit,
            onAddPerson: () -> Unit,
            onAddTransaction: () -> Unit
        ) {
            val context = LocalContext.current

            // At 45 degrees the plus icon turns into a cross while the menu is expanded.
            val rotationAngle by animateFloatAsState(
                targetValue = if (expanded) 45f else 0f,
                animationSpec = tween(
                    durationMillis = 300),
                label = "fab_rotation"
            )
            val fabScale by animateFloatAsState(
                targetValue = if (expanded) 1f else 0f,
                animationSpec = tween(
                    durationMillis = 300),
                label = "fab_scale"
            )


            // Items align to the end and stack above the main FAB, since they come before it in
            // the column, with 8 dp gaps between them.
            Column(
                horizontalAlignment = Alignment.End,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The rows stay composed until the scale animation reaches 0, so on collapse they
                // visibly shrink before leaving; when expanding, they enter at the first frame
                // above 0.
                if (fabScale > 0f) {
                    //ADD PERSON
                    Row(
                        modifier = Modifier.scale(fabScale),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The label sits in a rounded, surface-colored chip, left of the button,
                        // with a 16 dp spacer between them.
                        Box(
                            modifier = Modifier
                                .background(
                                    shape = RoundedCornerShape(8.dp),
                                    color = MaterialTheme.colorScheme.surface
                                )
                                .padding(
                                    horizontal = 12.dp,
                                    vertical = 8.dp
                                )
                        ) {
                            Text(
                                text = context.getString(R.string.add_person_title),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Spacer(
                            modifier = Modifier.width(16.dp)
                        )
                        // onToggle runs before onAddPerson, so the menu collapses on each choice
                        // instead of staying open.
                        SmallFloatingActionButton(
                            onClick = {
                                onToggle()
                                onAddPerson()
                            },
                            content = {
                                Icon(
                                    Icons.Default.PersonAdd,
                                    contentDescription = context.getString(R.string.add_person_title)
                                )
                            }
                        )
                    }
                    //ADD TRANSACTION
                    Row(
                        modifier = Modifier.scale(fabScale),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .background(
                                    shape = RoundedCornerShape(8.dp),
                                    color = MaterialTheme.colorScheme.surface
                                )
                                .padding(
                                    horizontal = 12.dp,
                                    vertical = 8.dp
                                )
                        ) {
                            Text(
                                text = context.getString(R.string.add_transaction_title),
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                        Spacer(
                            modifier = Modifier.width(16.dp)
                        )
                        // Same order as above: collapse first, then onAddTransaction.
                        SmallFloatingActionButton(
                            onClick = {
                                onToggle()
                                onAddTransaction()
                            },
                            content = {
                                Icon(
                                    Icons.Default.Payments,
                                    contentDescription = context.getString(R.string.add_transaction_title)
                                )
                            }
                        )
                    }
                }
                // Haupt-FAB zum Öffnen/Schließen
                FloatingActionButton(
                    onClick = onToggle,
                    shape = CircleShape,
                ) {
                    // The rotation is applied to the icon only; the button shape itself stays
                    // still.
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null,
                        modifier = Modifier.rotate(rotationAngle)
                    )
                }
            }
        }

        /**
         * Prüft, dass an [index] in [value] ein Bindestrich steht.
         */
        fun checkHyphenAt(index: Int, value: String) {
            // An index outside value fails with an index exception from value[index] before the
            // hyphen test; a wrong character throws IllegalArgumentException naming both the index
            // and the character.
            if (value[index] != '-') {
                throw IllegalArgumentException(
                    "Expected '-' (hyphen) at index $index, but was '${value[index]}'"
                )
            }
        }

        /**
         * Schreibt die unteren [byteCount] Bytes von [value] als Hex-Ziffern (höchstwertiges Byte zuerst)
         * ab [offset] in [dst].
         */
        fun writeHexDigits(dst: ByteArray, offset: Int, value: Long, byteCount: Int) {
            var remaining = value
            // Writing starts at the end of the 2 * byteCount slot and moves left, so the lowest
            // byte lands last: with byteCount 2 and offset 0, position starts at 4.
            var position = byteCount * 2 + offset
            // dst needs at least offset + 2 * byteCount entries; only that range is written, and
            // bytes of value above byteCount are ignored.
            for (i in 0 until byteCount) {
                // Tabelleneintrag enthält beide Hex-Ziffern eines Bytes (hohe Ziffer im oberen Byte)
                val digits = HexTable.digitPairs[(0xffL and remaining).toInt()]
                // The entry's low byte goes to the right-hand cell and its next byte to the left:
                // for value 0x1234 and byteCount 2, 0x34 fills dst[2..3], then 0x12 fills
                // dst[0..1].
                dst[position - 1] = digits.toByte()
                position -= 2
                dst[position] = (digits shr 8).toByte()
                remaining = remaining shr 8
            }
        }
    }

    /**
     * Abstract, so the class can't be instantiated; the companion members are used directly
     * through the class name.
     */
    abstract fun place(element: Element, x: Float, y: Float)
}
