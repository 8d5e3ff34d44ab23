/*
 * Runs the composable AddTransactionDialog through composeWith on a Composer handed in by the
 * caller.
 */
package dialogs

import androidx.compose.runtime.Composer
import com.renvotia.debtbuddyapp.AddTransactionDialog
import com.renvotia.debtbuddyapp.model.Person
import compose.material.composeWith

/** The add-transaction dialog for the compiled-style pieces, which call it with an explicit Composer. */
object AddTransactionDialog {
    /**
     * Arguments are reordered for the composable, with person moved before the callbacks; changed
     * is not passed on.
     */
    @JvmStatic
    fun content(people: List<Person>, onDismiss: () -> Unit, onSave: (Any?) -> Unit, person: Person?, composer: Composer, changed: Int) =
        composeWith(composer) { AddTransactionDialog(people, person, onDismiss, onSave) }
}
