/*
 * Defines the screens' fixed composable bodies as JVM-static function values that take the
 * composer and change flags, most after an ignored leading argument, and draw through composeWith.
 * Some show fixed German text or a string resource, and the rest are empty. The three dismiss
 * fields are one object, so every holder that wraps them draws the same cancel label.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renvotia.debtbuddyapp.R
import compose.material.composeWith

/**
 * Composable singletons of the screens, as the screens' lambda holders wrap them: each takes the
 * composer and change flags, most after a button's row or a card's column. The chat overview's
 * empty message, avatar and badge, and the other holders' fields below without a note, are named by
 * their holder, but no screen shows them and nothing says what they hold, so they draw nothing.
 */
object ScreenSingletonBodies {
    /** The chat connection card's second button: a new code. */
    @JvmField
    val newCodeButtonLabel: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composeWith(composer) { Text("Neuen Code erstellen") } }

    /** The chat connection screen's footer card: how a connection is made. */
    @JvmField
    val connectionHowToCard: (Any?, Composer, Int) -> Unit = { _, composer, _ ->
        composeWith(composer) {
            // 16dp keeps the steps off the card's edge, and 4dp separates the heading from them.
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                // titleSmall sets the size, and fontWeight overrides its weight with bold.
                Text("So funktioniert's", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                // The steps are one Text with newline breaks, so they wrap as one paragraph rather
                // than as three items.
                Text(
                    "1. Einer erstellt einen Code und teilt ihn persönlich.\n2. Der andere gibt den Code ein.\n" +
                        "3. Beide chatten Ende-zu-Ende verschlüsselt.",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }

    /** The chat overview's top bar action: a new connection. */
    @JvmField
    val newConnectionIcon: (Composer, Int) -> Unit = { composer, _ ->
        composeWith(composer) { Icon(Icons.Filled.Add, contentDescription = "Neue Verbindung") }
    }

    /**
     * All three arguments are ignored and the composer is never touched, so composing this body
     * adds no node; the same holds for every empty field below.
     */
    @JvmField
    val chatOverviewEmptyMessage: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val chatOverviewAvatar: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val chatOverviewBadge: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    /** A chat room row's button that opens the room. */
    @JvmField
    val openRoomLabel: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.open)) } }

    /**
     * LicenseKeyLambdas wraps this field, debtListFooter and debtListSearch as its list entries.
     */
    @JvmField
    val debtListItem: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val debtListFooter: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val debtListSearch: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    /**
     * PersonDetailLambdas wraps detailNote, detailTag and detailShare.
     */
    @JvmField
    val detailNote: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val detailTag: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val detailShare: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    /** The person detail's second dialog's dismiss button label. */
    @JvmField
    val detailSecondDialogDismiss: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.cancel)) } }

    /** The person detail's first dialog's dismiss button label. */
    @JvmField
    val detailFirstDialogDismiss: (Any?, Composer, Int) -> Unit = detailSecondDialogDismiss

    /**
     * formCurrency and formDate keep the three-argument shape, so a holder can wrap them like the
     * drawing bodies.
     */
    @JvmField
    val formCurrency: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val formDate: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    /** The update dialog's confirm button label. */
    @JvmField
    val updateDialogDownload: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.settings_download)) } }

    /** The update dialog's dismiss button label. */
    @JvmField
    val updateDialogLater: (Any?, Composer, Int) -> Unit = { _, composer, _ -> composeWith(composer) { Text(stringResource(R.string.settings_later)) } }

    /**
     * LoginLambdas wraps privacyTooltip and privacySwitch.
     */
    @JvmField
    val privacyTooltip: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val privacySwitch: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    /**
     * ChatRoomLambdas wraps settingsNotification and settingsCurrency.
     */
    @JvmField
    val settingsNotification: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val settingsCurrency: (Any?, Composer, Int) -> Unit = { _, _, _ -> }

    /** The chat's delete-all dialog's dismiss button label. */
    @JvmField
    val chatDeleteAllDismiss: (Any?, Composer, Int) -> Unit = detailSecondDialogDismiss
}
