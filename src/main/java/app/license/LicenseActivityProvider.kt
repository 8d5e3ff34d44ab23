/*
 * Wraps a LicenseActivity as a no-argument function: index 0 yields its view-model store, any
 * other index its default creation extras.
 */
package app.license

import com.renvotia.debtbuddyapp.licensing.LicenseActivity
import kotlin.jvm.internal.Lambda

class LicenseActivityProvider(val activity: LicenseActivity, val index: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return if (index == 0) activity.viewModelStore else activity.defaultViewModelCreationExtras
    }
}
