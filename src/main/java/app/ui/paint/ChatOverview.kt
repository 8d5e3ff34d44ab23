/*
 * Draws the chat overview: a top bar with add and settings actions, a PRO card while no PRO
 * licence is held, the current error, an empty note, the room list and a new-connection button.
 * The first overload gets the ChatViewModel from the composition and forwards it to the second,
 * with its licenseManager as the licence. The second overload reads the chat state flow.
 */
package app.ui.paint

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.brivevia.SettingsIcon
import app.chat2.ChatViewModel
import app.state.MainScreenState
import app.firestore.watch.ComposeHelpers
import app.license.LicenseInfo
import app.ui.screens2.CardContentLambda
import app.ui.screens2.ComposeLambdas
import app.ui.screens2.ListContentLambda
import com.renvotia.debtbuddyapp.licensing.LicenseActivity
import kotlinx.coroutines.flow.StateFlow

object ChatOverview {
    /**
     * The chat overview: the rooms (tap one to open it), a new connection, and the settings.
     * screenFlow is the main screen's state, which the overview does not read.
     */
    @Suppress("UNUSED_PARAMETER")
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun overview(onAction: () -> Unit, onChange: (String) -> Unit, onDone: () -> Unit, screenFlow: StateFlow<MainScreenState>) {
        // viewModel() returns the instance kept by the nearest ViewModelStoreOwner, so every
        // recomposition sees the same one.
        val viewModel: ChatViewModel = viewModel()
        overview(onAction, onChange, onDone, viewModel, viewModel.licenseManager)
    }

    /** The chat overview with the chat view model and the licence it shows the PRO card by. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun overview(onAction: () -> Unit, onChange: (String) -> Unit, onDone: () -> Unit, viewModel: ChatViewModel, license: LicenseInfo) {
        val context = LocalContext.current
        // The State itself is kept for the list content; the delegate below reads its current
        // value for the error and the empty check.
        val roomState = viewModel.chatStateFlow.collectAsState()
        val state by roomState
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { ComposeLambdas.CHAT_OVERVIEW_TITLE.invoke(currentComposer, 0) },
                    actions = {
                        IconButton(onClick = onAction) { ComposeLambdas.CHAT_OVERVIEW_ADD_ICON.invoke(currentComposer, 0) }
                        IconButton(onClick = onDone) { SettingsIcon(context) }
                    },
                )
            },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // Checked each time this column composes; the card's action starts LicenseActivity
                // from the composition's context.
                if (!license.hasProLicense()) {
                    Card(colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.primaryContainer)) {
                        CardContentLambda({ context.startActivity(Intent(context, LicenseActivity::class.java)) }, 0)(this)
                    }
                }
                // A null error shows nothing; any other string is shown in the error colour above
                // the rooms.
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                // The empty note does not replace the list: the LazyColumn below is composed
                // either way.
                if (state.chatRooms.isEmpty()) {
                    ComposeHelpers.emptyChat(currentComposer, 0)
                }
                // The list content gets roomState, onChange and the view model, and builds its
                // items from that state itself.
                LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp), content = ListContentLambda(roomState, onChange, viewModel, 0))
                // Calls the same onAction as the top bar's add icon.
                OutlinedButton(onClick = onAction, modifier = Modifier.fillMaxWidth()) { Text("Neue Verbindung") }
            }
        }
    }
}
