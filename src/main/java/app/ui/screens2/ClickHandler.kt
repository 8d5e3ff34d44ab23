/*
 * Acts as a no-argument click callback whose behaviour depends on kind. Kind 0 starts the update
 * through callback with context cast to ComponentActivity, then sets a Boolean MutableState to
 * false. Any other kind starts the update only when callback is non-null, then clears the
 * MainViewModel selection.
 */
package app.ui.screens2

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import app.chat2.MainViewModel
import app.brivevia.AppUpdater
import app.brivevia.UiState.UpdateAvailable

class ClickHandler(
    private val callback: AppUpdater?,
    private val request: UpdateAvailable?,
    private val context: Context?,
    private val state: Any?,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // Start the update, then hide the dialog
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val mutableState = state as MutableState<Boolean>
                val activity = context as ComponentActivity
                callback!!.startUpdate(request!!, activity)
                // Runs only after startUpdate returns, so if startUpdate throws, the flag stays
                // true.
                mutableState.value = false
            }

            else -> {
                val viewModel = state as MainViewModel
                (callback as? AppUpdater)?.startUpdate(request!!, context as ComponentActivity)
                viewModel.clearSelection()
            }
        }
    }

}
