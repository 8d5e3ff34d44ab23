package com.renvotia.debtbuddyapp.licensing

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.chat2.AppViewModelFactory
import app.license.LicenseManager
import app.license.LicenseUiState
import app.license.LicenseViewModel
import app.ui.screens2.LicenseActivationEffect
import theme.ContentSlot

class LicenseActivity : ComponentActivity() {
    /**
     * viewModels() scopes the ViewModel to this activity, so its state survives configuration
     * changes; AppViewModelFactory hands it the licence manager.
     */
    val viewModel: LicenseViewModel by viewModels { AppViewModelFactory(LicenseManager.getInstance(this)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ContentSlot {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    // Screen state is read from the ViewModel, and user actions are forwarded back to it.
                    @Suppress("UNCHECKED_CAST")
                    val state = viewModel.uiState.collectAsState() as androidx.compose.runtime.State<LicenseUiState>
                    val context = LocalContext.current
                    LaunchedEffect(state.value.activationResult) {
                        LicenseActivationEffect(context, this@LicenseActivity, state, null).invoke(this)
                    }
                    LicenseScreen(
                        state.value,
                        viewModel::updateLicenseKey,
                        viewModel::activateLicense,
                        onBack = {
                            setResult(RESULT_CANCELED)
                            finish()
                        },
                    )
                }
            }
        }
    }
}
