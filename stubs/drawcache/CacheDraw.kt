// Stand-ins for Compose's cached draw scope under project names (library internals): the size and
// direction it draws in, its density, and onDraw, which keeps the draw step as the result.
package drawcache

class CacheParams(private val size: Long, @JvmField val layoutDirection: Any?) {
    fun size(): Long = size
}

class DrawResult(@JvmField val block: Any?)

class CacheDrawScope(private val density: Float, @JvmField val params: CacheParams) {
    fun density(): Float = density

    fun onDraw(block: Any?): DrawResult = DrawResult(block)
}
