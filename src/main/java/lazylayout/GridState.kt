/*
 * GridState holds a GridMeasureScope, which forwards layout calls to the Compose MeasureScope it
 * wraps.
 */
package lazylayout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope

/** A lazy grid's measure pass: its scope lays the grid out. */
class GridState(val scope: GridMeasureScope)

/** Lays out through Compose's measure scope; the placement gets the placement scope. */
class GridMeasureScope(val measureScope: MeasureScope) {
    /**
     * The placement runs inside Compose's placement block, during placement rather than
     * measurement, and its return value is dropped.
     */
    fun layout(width: Int, height: Int, alignmentLines: Map<AlignmentLine, Int>, placement: (Any?) -> Any?): MeasureResult =
        measureScope.layout(width, height, alignmentLines) { placement(this) }
}
