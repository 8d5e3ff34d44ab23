package chatroom

import androidx.compose.runtime.Composer
import app.chat2.ChatViewModel
import app.license.LicenseInfo
import app.ui.paint.ChatOverview
import compose.material.composeWith

/** The chat overview, for pieces that hand over their composer. */
object ChatOverviewContent {
    /** A new connection, a room to open by its id and the settings, as the overview takes them. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun content(
        onNewConnection: () -> Unit, onOpen: (String) -> Unit, onSettings: () -> Unit, viewModel: ChatViewModel, license: LicenseInfo,
        composer: Composer, changed: Int,
    ) = composeWith(composer) { ChatOverview.overview(onNewConnection, onOpen, onSettings, viewModel, license) }
}
