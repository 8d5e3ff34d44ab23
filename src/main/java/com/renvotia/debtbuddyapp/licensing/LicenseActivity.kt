package com.renvotia.debtbuddyapp.licensing

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.license.LicenseActionLambda
import app.license.LicenseActivityProvider
import app.license.LicenseContentLambda
import app.license.LicenseViewModel

class LicenseActivity : ComponentActivity() {
    /**
     * The lazy ViewModel is scoped to this activity, so its state survives configuration
     * changes; LicenseActivityProvider gives the store and creation extras, LicenseActionLambda 0
     * the AppViewModelFactory that hands it the licence manager.
     */
    @JvmField
    val viewModel = ViewModelLazy(
        LicenseViewModel::class,
        { LicenseActivityProvider(this, 0).invoke() as ViewModelStore },
        { LicenseActionLambda(this, 0).invoke() as ViewModelProvider.Factory },
        { LicenseActivityProvider(this, 1).invoke() as CreationExtras },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { LicenseContentLambda(this, 2).invoke(currentComposer, 0) }
    }
}
