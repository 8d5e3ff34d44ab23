/*
 * A suspend effect body: when the activation result equals SuccessState.Instance, it shows a
 * toast, sets RESULT_OK and finishes the activity. Any other result leaves the screen open.
 */
package app.ui.screens2

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import app.license.LicenseUiState
import app.license.SuccessState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs when the activation result changes: after a successful activation the licence screen
 * closes with RESULT_OK, so the main screen takes over.
 */
class LicenseActivationEffect(
    private val context: Context,
    private val activity: Activity,
    private val state: State<LicenseUiState>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (state.value.activationResult == SuccessState.Instance) {
            Toast.makeText(context, "PRO-Lizenz aktiviert", Toast.LENGTH_SHORT).show()
            // The result is set before finish so that the caller receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
