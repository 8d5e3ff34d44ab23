/*
 * Base activity that creates and holds its dependency component and supplies a view model factory
 * that runs through it. getComponentManager creates the ActivityComponentManager lazily, and
 * generatedComponent, the factory getter and onCreate all go through it. onCreate fetches a
 * retained view model to get a SavedStateHandleHolder and gives it the creation extras, and
 * onDestroy clears them again.
 */
package app.brivevia

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.chat2.ChatViewModel
import com.renvotia.debtbuddyapp.MainActivity
import dagger.hilt.EntryPoints
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.LazyClassKeyMap
import di.ViewModelComponentBuilderImpl
import hilt.activity.ActivityComponentManager
import hilt.activity.ActivityRetainedComponentViewModel
import hilt.activity.SavedStateHandleHolder
import hilt.viewmodel.ActivityComponentViewModelFactory
import java.util.Objects

abstract class HiltInjectedActivity : FragmentActivity(), GeneratedComponentManager<Any> {

    /**
     * Volatile so that the unlocked first read in getComponentManager sees a manager published by
     * another thread.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null

    var viewModelRef: SavedStateHandleHolder? = null

    val componentLock = Any()
    @JvmField
    var injected = false

    init {
        // The cast throws for any subclass other than MainActivity; the listener is called once a
        // context is attached, before onCreate.
        addOnContextAvailableListener(MainActivityCallback(this as MainActivity))
    }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()!!

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * saw null from each creating a manager.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this, 0)
                }
            }
        }
        return componentManager!!
    }

    /**
     * A new factory is built on every access. The key map names ChatViewModel for Hilt, and the
     * default factory is passed in for all other view models.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        val defaultFactory = super.defaultViewModelProviderFactory
        val entryPoint = EntryPoints.get(this, ActivityComponent::class.java) as AppComponent
        // Map of the view model keys handled by Hilt
        val viewModelKeys = LazyClassKeyMap.of(mapOf(ChatViewModel::class.java.name to true))
        val builder = ViewModelComponentBuilderImpl(
            entryPoint.serviceModule,
            entryPoint.retainedComponent
        )
        return HiltViewModelFactory(
            viewModelKeys,
            Objects.requireNonNull(defaultFactory),
            builder
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only when the application itself exposes a generated component; otherwise
        // viewModelRef stays null and onDestroy has nothing to clear.
        if (application is GeneratedComponentManager<*>) {
            val retainedManager = getComponentManager().parentComponentManager as ActivityComponentManager
            val activity = retainedManager.activity
            val parent = retainedManager.parentComponentManager as HiltInjectedActivity
            val factory = ActivityComponentViewModelFactory(parent, 1)
            // The provider uses the view model store of the activity held by the retained manager,
            // so the same retained view model and holder come back on later creations.
            val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val activityViewModel = provider[ActivityRetainedComponentViewModel::class]
            val holder = activityViewModel.savedStateHandleHolder
            viewModelRef = holder
            // Hand the creation extras to the retained holder only once
            if (holder.extras == null) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the extras stops the retained holder from keeping this instance's extras after
        // it is destroyed, and the next onCreate sets them again because they are then null.
        viewModelRef?.extras = null
    }
}
