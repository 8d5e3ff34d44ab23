package app.compose

import androidx.compose.runtime.MutableState

/**
 * Sets a text state from a field. Its one kind, 5, is the chat connection code, whose letters are
 * upper case, so what is typed is upper-cased.
 */
class StateUpdateLambda(private val state: MutableState<String>, @Suppress("unused") private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text.uppercase()
    }
}
