/*
 * Renders the licence view purely from LicenseUiState: the caller owns the state and receives key
 * edits, activation and back through the callbacks, while the purchase button runs DispatchAction
 * kind 4 itself with the state and context. The trial line, the error text and the field's error
 * colour are all worked out from the state on each recomposition.
 */
package com.renvotia.debtbuddyapp.licensing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.DispatchAction
import app.license.LicenseUiState
import com.renvotia.debtbuddyapp.R
import app.ui.screens2.ComposeLambdas
import androidx.compose.runtime.currentComposer

/**
 * The licence screen: the trial's days left or that it expired, the key field with Activate and
 * the reason a key was refused, the device id, Buy (the payment page for this device) and Back.
 */
@Composable
fun LicenseScreen(
    state: LicenseUiState,
    onLicenseKeyChange: (String) -> Unit,
    onActivate: () -> Unit,
    onBack: () -> Unit,
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(stringResource(R.string.buy_pro_license), style = MaterialTheme.typography.headlineSmall)
        Text(
            when {
                // An expired trial wins over the day count, and a count of 0 or below also reads
                // as expired.
                state.isTrialExpired || state.remainingTrialDays <= 0 -> stringResource(R.string.trial_expired)
                // The else branch therefore only sees 2 or more days, so 5 gives the days-left
                // text formatted with 5.
                state.remainingTrialDays == 1 -> stringResource(R.string.trial_one_day_left)
                else -> stringResource(R.string.trial_days_left, state.remainingTrialDays)
            }
        )
        // The field shows state.licenseKey and only reports edits, so typed text appears only
        // after the caller updates the state.
        OutlinedTextField(
            value = state.licenseKey,
            onValueChange = onLicenseKeyChange,
            modifier = Modifier.fillMaxWidth(),
            label = { ComposeLambdas.LICENSE_KEY_LABEL.invoke(currentComposer, 0) },
            placeholder = { ComposeLambdas.LICENSE_KEY_PLACEHOLDER.invoke(currentComposer, 0) },
            isError = state.validationError != null,
            singleLine = true,
        )
        // validationError both turns the field red and shows this message, and clearing it removes
        // both.
        state.validationError?.let { Text(it.message, color = MaterialTheme.colorScheme.error) }
        // Unlike the other labels, this one and the device-id prefix below are fixed German
        // strings rather than resources.
        Button(onClick = onActivate, modifier = Modifier.fillMaxWidth()) { Text("Aktivieren") }
        Text("Geräte-ID: ${state.deviceId}", style = MaterialTheme.typography.bodySmall)
        // A new DispatchAction of kind 4 is created on every click and receives the whole state
        // and the context.
        OutlinedButton(onClick = { DispatchAction(4, state, context).invoke() }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.buy_pro_license))
        }
        // Back reuses the settings screen's back string.
        TextButton(onClick = onBack) { Text(stringResource(R.string.settings_back)) }
    }
}
