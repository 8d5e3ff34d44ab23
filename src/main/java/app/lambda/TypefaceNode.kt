/*
 * Singly linked node; typeface copies the state's value once, when the node is made.
 */
package app.lambda

import androidx.compose.runtime.State

/** A typeface result that may still change, in a list of such results: typeface is its value when resolved. */
class TypefaceNode(val state: State<*>, val next: TypefaceNode?) {
    val typeface: Any? = state.value
}
