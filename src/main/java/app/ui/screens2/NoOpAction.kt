/*
 * A no-argument callback whose invoke ignores its kind and does nothing.
 */
package app.ui.screens2

/**
 * A callback that does nothing, for the person detail preview's close and delete (kind 0).
 */
class NoOpAction(val kind: Int) : () -> Unit {
    override fun invoke() {}
}
