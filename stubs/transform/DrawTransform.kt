// Stand-in for Compose's draw transform (internal): it moves and scales the canvas it draws on.
package transform

class DrawTransform(private val canvas: () -> android.graphics.Canvas?) {
    fun translate(x: Float, y: Float) {
        canvas()?.translate(x, y)
    }

    fun scale(x: Float, y: Float, pivot: Long) {
        canvas()?.scale(x, y, geometry.Sizes.width(pivot), geometry.Sizes.height(pivot))
    }
}
