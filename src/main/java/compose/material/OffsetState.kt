package compose.material

import androidx.compose.ui.unit.Dp

/** The elevations that AnimateOffsetLambda animates to while pressed, hovered or focused. */
class OffsetState(val pressedValue: Dp, val hoveredValue: Dp, val focusedValue: Dp)

/** The same, with the elevation while dragged. */
class DraggableOffsetState(val pressedValue: Dp, val hoveredValue: Dp, val focusedValue: Dp, val draggedValue: Dp)
