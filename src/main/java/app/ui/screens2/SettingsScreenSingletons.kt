/*
 * Gives the password form's field labels as plain composable lambdas that forward to the shared
 * ComposeLambdas blocks with the current composer and a changed mask of 0. The labels in
 * SettingsScreenLambdas forward to the same blocks, so both sources show the same text.
 */
package app.ui.screens2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.renvotia.debtbuddyapp.R

/** The settings screen's composable singletons: the password field labels and the change button's label. */
object SettingsScreenSingletons {
    @JvmField
    val oldPasswordLabel: @Composable () -> Unit = { ComposeLambdas.SETTINGS_OLD_PASSWORD_LABEL.invoke(currentComposer, 0) }

    @JvmField
    val newPasswordLabel: @Composable () -> Unit = { ComposeLambdas.SETTINGS_NEW_PASSWORD_LABEL.invoke(currentComposer, 0) }

    @JvmField
    val confirmPasswordLabel: @Composable () -> Unit = { ComposeLambdas.SETTINGS_CONFIRM_PASSWORD_LABEL.invoke(currentComposer, 0) }

    /**
     * Takes RowScope as receiver because a button's content runs inside a row, though the scope
     * itself goes unused and the label comes straight from a string resource.
     */
    @JvmField
    val submitButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_change_password)) }
}
