/*
 * Draws one of two top-bar icons inside a composer passed as an untyped argument; context supplies
 * the description text.
 */
package mainui

import android.content.Context
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.brivevia.SettingsIcon
import com.renvotia.debtbuddyapp.R
import compose.material.composeWith

/**
 * The home top bar's icons (with the composer and change flags), described in the context's
 * language: 2 settings, 3 logout.
 */
class ContextIconLambda(private val context: Context, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        composeWith(composer as Composer) {
            // Kind 2 delegates to SettingsIcon. Every other kind, not only 3, draws the logout
            // drawable with the localized logout string.
            if (kind == 2) {
                SettingsIcon(context)
            } else {
                Icon(painterResource(R.drawable.logout), contentDescription = context.getString(R.string.logout))
            }
        }
        // Always returns Unit, since the function type demands an Any? result.
        return Unit
    }
}
