package app.brivevia

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.renvotia.debtbuddyapp.R
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that resets the given state to null.
 */
fun <T> clearState(state: MutableState<T?>): suspend CoroutineScope.() -> Unit = {
    state.value = null
}

/**
 * Content lambda for the "Later" button
 */
@Composable
fun LaterButtonContent(context: Context) {
    // The label is read from resources on every composition, so it follows the context's current
    // locale.
    Text(
        text = context.getString(R.string.settings_later)
    )
}
