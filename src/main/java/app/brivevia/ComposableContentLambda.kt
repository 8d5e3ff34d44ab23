/*
 * Chooses one of three composables by kind and casts payload to the type that branch needs, so a
 * payload of the wrong type throws ClassCastException. Kind 1 calls this function again with kind
 * 0 inside ContentSlot, so both kinds render the same main screen.
 */
package app.brivevia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.MainActivity
import com.renvotia.debtbuddyapp.R
import app.ui.screens2.MultiplexLambda
import com.renvotia.debtbuddyapp.MainScreen
import theme.ContentSlot

// kind 0: main content, 1: main content inside ContentSlot, else: details of an available update
@Composable
fun ComposableContentLambda(kind: Int, payload: Any?) {
    when (kind) {
        0 -> {
            val activity = payload as MainActivity
            // remember, keyed on activity, keeps one MultiplexLambda across recompositions and
            // creates a new one only when a different activity is passed.
            val stable = remember(activity) {
                MultiplexLambda(activity, 9)
            }
            MainScreen(stable, activity.appUpdater)
        }
        1 -> {
            val activity = payload as MainActivity
            ContentSlot {
                ComposableContentLambda(0, activity)
            }
        }
        else -> {
            // Shows the version through a formatted string resource, then a heading and the
            // changelog text in the smaller body style, after a fixed 8 dp gap.
            val update = payload as UiState.UpdateAvailable
            Column {
                Text(
                    text = stringResource(R.string.settings_version_available, update.version)
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = stringResource(R.string.settings_changelog))
                Text(
                    text = update.changelog,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
