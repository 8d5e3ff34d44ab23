/*
 * Makes a screen action callable: kind 3 launches a password change job in the view model's scope,
 * with the view model, onSubmit and four German messages; other kinds do nothing.
 */
package app.ui.actions

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.chat2.PasswordChangeJob
import app.chat2.PasswordViewModel
import kotlinx.coroutines.launch

/**
 * A screen's action; kind 3 is the settings' password change: it checks the form and hands the
 * new password, encrypted, to onSubmit.
 */
class ScreenActionLambda(
    private val viewModel: PasswordViewModel,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val onSubmit: Function1<*, *>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Unchecked cast: a callback that takes another parameter type fails only when the job calls
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // invoke returns at once, and the job is cancelled if the view model is cleared.
            3 -> viewModel.viewModelScope.launch {
                PasswordChangeJob(
                    viewModel,
                    onSubmit as (String) -> Unit,
                    wrongPasswordMessage = "Das aktuelle Passwort ist falsch",
                    shortPasswordMessage = "Das neue Passwort muss mindestens 4 Zeichen haben",
                    mismatchMessage = "Die Passwörter stimmen nicht überein",
                    successMessage = "Passwort geändert",
                )(this)
            }
        }
    }
}
