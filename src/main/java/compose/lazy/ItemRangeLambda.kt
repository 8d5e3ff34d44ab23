package compose.lazy

import lazylayout.GridState
import sizing.ConstraintMath

/**
 * Lays out with the given size plus the offsets, each kept within [constraints],
 * and no alignment lines.
 */
class ItemRangeLambda(
    val grid: GridState,
    val constraints: Long,
    val indexOffset: Int,
    val spanOffset: Int
) : (Int, Int, (Any?) -> Any?) -> Any? {
    /**
     * The width is start plus indexOffset and the height is span plus spanOffset. For example,
     * start 40 with indexOffset 8 gives width 48 before fitting.
     */
    override fun invoke(start: Int, span: Int, blend: (Any?) -> Any?): Any? =
        grid.scope.layout(
            ConstraintMath.fitWidth(start + indexOffset, constraints),
            ConstraintMath.fitHeight(span + spanOffset, constraints),
            emptyMap(),
            blend
        )
}
