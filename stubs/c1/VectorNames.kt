// Compose's vector image builders under their obfuscated names. e_2 builds an ImageVector (a adds
// a path, b builds), i0_2.a is the default fill type, and g_2 builds a path: h moveTo, j
// verticalLineTo, e horizontalLineToRelative, f lineTo, g lineToRelative, c curveToRelative, b()
// close; b holds the path's nodes.
package c1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** The pieces pass defaults 96, which leave the tint unspecified and the blend mode SrcIn. */
@Suppress("UNUSED_PARAMETER")
class e_2(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float, tint: Long, blendMode: Int,
    autoMirror: Boolean, defaults: Int,
) {
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun b(): ImageVector = builder.build()

    companion object {
        fun a(image: e_2, nodes: List<PathNode>, fill: Brush) {
            image.builder.addPath(nodes, fill = fill)
        }
    }
}

object i0_2 {
    val a: PathFillType = PathFillType.NonZero
}

@Suppress("UNUSED_PARAMETER")
class g_2(kind: Int) {
    private val path = PathBuilder()

    val b: List<PathNode> get() = path.nodes

    fun h(x: Float, y: Float) = path.moveTo(x, y)

    fun j(y: Float) = path.verticalLineTo(y)

    fun e(dx: Float) = path.horizontalLineToRelative(dx)

    fun f(x: Float, y: Float) = path.lineTo(x, y)

    fun g(dx: Float, dy: Float) = path.lineToRelative(dx, dy)

    fun c(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

    fun b() = path.close()
}
