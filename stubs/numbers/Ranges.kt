// The standard library's coerceIn for floats under the name the merged lambdas call.
package numbers

object Ranges {
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
