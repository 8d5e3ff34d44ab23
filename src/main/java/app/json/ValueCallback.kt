/*
 * A marker source paired with an int receiver, which is told where each value came from.
 */
package app.json

/** Where the values handed to a [ValueCallback] come from. */
interface ValueSource

/** Receives int values one at a time. */
interface ValueCallback {
    fun onValue(source: ValueSource, value: Int)
}
