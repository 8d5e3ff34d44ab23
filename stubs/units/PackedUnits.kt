// Stand-ins for Compose's packed units (library internals): a packed size and dp comparison.
package units

class PackedSize(@JvmField val packed: Long)

object DpValues {
    fun equal(first: Float, second: Float): Boolean = first == second
}
