/*
 * Factory that ignores the creation extras, passes the requested class to createViewModel and
 * casts the result to the requested type.
 */
package app.scope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.viewmodel.createViewModel
import kotlin.reflect.KClass

object DefaultViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return createViewModel(modelClass.java) as T
    }
}
