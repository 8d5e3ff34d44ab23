/*
 * Builds one of three view models from a single stored dependency. Each public constructor fixes a
 * type code together with its argument, and create casts that argument back to what the chosen
 * view model takes. A requested class that the built view model can't be assigned to throws
 * IllegalArgumentException.
 */
package app.chat2

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.license.LicenseInfo
import app.license.LicenseViewModel

// type 0 builds MainViewModel, 1 PasswordViewModel, anything else LicenseViewModel
class AppViewModelFactory private constructor(val type: Int, val dependency: Any) : ViewModelProvider.Factory {
    constructor(context: Context) : this(0, context)
    constructor(currentEncryptedPassword: String) : this(1, currentEncryptedPassword)
    constructor(licenseInfo: LicenseInfo) : this(2, licenseInfo)

    /**
     * isAssignableFrom accepts the built class or any supertype of it, so with type 0 a request
     * for ViewModel itself still returns a MainViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when (type) {
            0 -> {
                if (!modelClass.isAssignableFrom(MainViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                MainViewModel(dependency as Context) as T
            }
            1 -> {
                if (!modelClass.isAssignableFrom(PasswordViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                PasswordViewModel(dependency as String) as T
            }
            else -> {
                if (!modelClass.isAssignableFrom(LicenseViewModel::class.java)) {
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
                LicenseViewModel(dependency as LicenseInfo) as T
            }
        }
    }
}
