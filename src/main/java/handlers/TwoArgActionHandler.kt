/*
 * Adapts MainViewModel calls to a two-argument callback, with the call chosen by kind.
 */
package handlers

import app.chat2.MainViewModel
import com.renvotia.debtbuddyapp.model.Transaction

/**
 * A view-model action that takes two arguments. Kind 1, the one the person detail uses, replaces the
 * original transaction (first) with its edited copy (second) and saves.
 */
class TwoArgActionHandler(private val viewModel: MainViewModel, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(original: Any?, edited: Any?) {
        // Only kind 1 acts, and it ignores the original. edited must be a non-null Transaction or
        // the cast throws.
        when (kind) {
            1 -> viewModel.saveTransaction(edited as Transaction)
        }
    }
}
