/*
 * Writes each edit straight into the shared text state, so the field always shows what the state
 * holds.
 */
package app.compose

import androidx.compose.runtime.MutableState

/**
 * Sets a text state from a field: 0 the add-person dialog's name, 1 the add-transaction dialog's
 * amount, 2 its description, and 5 the chat connection code, whose letters are upper case, so what
 * is typed is upper-cased.
 */
class StateUpdateLambda(private val state: MutableState<String>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        // uppercase() uses locale-independent rules; for example, "ab3x" is stored as "AB3X".
        state.value = if (kind == 5) text.uppercase() else text
    }
}
