package hilt.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import app.brivevia.RetainedComponent

/**
 * Keeps the activity-retained component, and the creation extras the activity hands on, across
 * configuration changes.
 */
class ActivityRetainedComponentViewModel(
    @JvmField val component: RetainedComponent,
    @JvmField val savedStateHandleHolder: SavedStateHandleHolder,
) : ViewModel()

/**
 * The creation extras of the activity while it is alive; cleared when it is destroyed.
 */
class SavedStateHandleHolder(@JvmField var extras: CreationExtras?)
