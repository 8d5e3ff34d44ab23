/*
 * A two-argument callback that ignores both arguments and its kind.
 */
package app.ui.screens2

/**
 * A two-argument callback that does nothing, for the person detail preview's edit (kind 0).
 */
class NoOpEditAction(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {}
}
