/*
 * Two callback shapes: ValueCallback can be passed wherever an (Any?) -> Any? function is
 * expected, while BiValueCallback is a plain interface.
 */
package callbacks

/** A callback that takes one value and gives a result. */
interface ValueCallback : (Any?) -> Any? {
    override fun invoke(o: Any?): Any?
}

/** A callback that takes two values. */
interface BiValueCallback {
    fun invoke(first: Any?, second: Any?): Any?
}
