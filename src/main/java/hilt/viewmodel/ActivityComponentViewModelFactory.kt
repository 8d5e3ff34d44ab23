/*
 * Builds the activity-retained holder: it fetches the ServiceModule entry point from the
 * application, wraps it in a new RetainedComponent and stores it with the incoming creation
 * extras.
 */
package hilt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.brivevia.RetainedComponent
import app.brivevia.HiltInjectedActivity
import app.brivevia.ServiceModule
import dagger.hilt.EntryPoints
import hilt.activity.ActivityRetainedComponentViewModel
import hilt.activity.SavedStateHandleHolder

/**
 * Kind 1 creates the ViewModel that holds the activity-retained component, built on the
 * application's singleton component.
 */
class ActivityComponentViewModelFactory(
    private val activity: HiltInjectedActivity,
    private val kind: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Any kind but 1 throws IllegalStateException before anything is built.
        check(kind == 1) { "Unknown view model factory $kind" }
        val singletonComponent = EntryPoints.get(activity.application, ServiceModule::class.java)
        // modelClass is not read; the result is always an ActivityRetainedComponentViewModel, cast
        // unchecked to T.
        @Suppress("UNCHECKED_CAST")
        return ActivityRetainedComponentViewModel(RetainedComponent(singletonComponent), SavedStateHandleHolder(extras)) as T
    }
}
