package com.renvotia.debtbuddyapp.licensing

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.license.LicenseActionLambda
import app.license.LicenseActivityProvider
import app.license.LicenseUiState
import app.license.LicenseViewModel
import app.ui.screens2.LicenseActivationEffect
import theme.ContentSlot

class LicenseActivity : ComponentActivity() {
    /**
     * viewModels() scopes the ViewModel to this activity, so its state survives configuration
     * changes; LicenseActivityProvider gives the store and creation extras, LicenseActionLambda 0
     * the AppViewModelFactory that hands it the licence manager.
     */
    val viewModel: LicenseViewModel by ViewModelLazy(
        LicenseViewModel::class,
        { LicenseActivityProvider(this, 0).invoke() as ViewModelStore },
        { LicenseActionLambda(this, 0).invoke() as ViewModelProvider.Factory },
        { LicenseActivityProvider(this, 1).invoke() as CreationExtras },
    )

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
                        onBack = { LicenseActionLambda(this@LicenseActivity, 1).invoke() },
                    )
                }
            }
        }
    }
}
