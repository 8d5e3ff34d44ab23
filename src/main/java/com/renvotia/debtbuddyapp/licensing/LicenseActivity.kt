package com.renvotia.debtbuddyapp.licensing

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import app.license.LicenseViewModel

class LicenseActivity : ComponentActivity() {
    /**
     * viewModels() scopes the ViewModel to this activity, so its state survives configuration
     * changes.
     */
    private val viewModel: LicenseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // Screen state is read from the ViewModel, and user actions are forwarded back to it.
            LicenseScreen(
                isPro = viewModel.isPro,
                trialDaysLeft = viewModel.trialDaysLeft,
                onStartTrial = { viewModel.startTrial() },
                onActivateProduct = { viewModel.activateProduct(it) },
                licenseErrorMessage = viewModel.licenseErrorMessage,
            )
        }
    }
}
