/*
 * Lazily builds and caches a dependency-injection component for an activity, and hands it out
 * through generatedComponent. A selector 0 manager creates an AppComponent from the entry point of
 * its own selector 1 parent over the same activity. A selector 1 manager takes its
 * RetainedComponent from a ViewModel in the activity's ViewModelStore, so that component outlives
 * configuration changes.
 */
package hilt.activity

import android.app.Application
import androidx.lifecycle.ViewModelProvider
import app.brivevia.AppComponent
import app.brivevia.RetainedComponent
import app.brivevia.HiltInjectedActivity
import dagger.hilt.EntryPoints
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import hilt.viewmodel.ActivityComponentViewModelFactory

/**
 * Selector 0 builds the activity component; selector 1 provides the retained component
 * that is kept in a ViewModel.
 */
class ActivityComponentManager(
    @JvmField val activity: HiltInjectedActivity,
    @JvmField val selector: Int,
) : GeneratedComponentManager<Any?> {
    /**
     * Selector 0 chains to a new selector 1 manager, while selector 1 uses the activity itself;
     * the casts in createActivityComponent and generatedComponent rely on this pairing.
     */
    @JvmField
    val parentComponentManager: GeneratedComponentManager<*> =
        if (selector == 1) {
            activity
        } else {
            ActivityComponentManager(activity, 1)
        }

    @Volatile
    @JvmField
    var component: GeneratedComponent? = null

    @JvmField
    val componentLock = Any()

    fun createActivityComponent(): AppComponent {
        val application = activity.application
        // Throws IllegalStateException when the application does not implement
        // GeneratedComponentManager; the message separates a plain Application class from any
        // other class.
        check(application is GeneratedComponentManager<*>) {
            buildString {
                append("Hilt Activity must be attached to an @HiltAndroidApp Application. ")
                if (Application::class.java == application.javaClass) {
                    append(
                        "Did you forget to specify your Application's class name in your" +
                                " manifest's <application />'s android:name attribute?",
                    )
                } else {
                    append("Found: ")
                    append(application.javaClass)
                }
            }
        }
        // Gets the retained component from the parent manager through EntryPoints, then builds the
        // AppComponent from its serviceModule and self.
        val appComponentBuilderEntryPoint =
            EntryPoints.get(
                parentComponentManager as ActivityComponentManager,
                ActivityInjector::class.java,
            ) as RetainedComponent
        return appComponentBuilderEntryPoint.let {
            AppComponent(
                it.serviceModule,
                it.self
            )
        }
    }

    override fun generatedComponent(): Any? {
        when (selector) {
            0 -> {
                // Double-checked locking: the unlocked check avoids the lock once the component
                // exists, and the second check under the lock stops two threads from both creating
                // it.
                if (component as AppComponent? == null) {
                    synchronized(componentLock) {
                        if (component as AppComponent? == null) {
                            component = createActivityComponent()
                        }
                    }
                }
                return component as AppComponent?
            }
            else -> {
                if (component as RetainedComponent? == null) {
                    synchronized(componentLock) {
                        if (component as RetainedComponent? == null) {
                            // ViewModelProvider returns the existing
                            // ActivityRetainedComponentViewModel when the store already holds one,
                            // so its component is reused rather than rebuilt.
                            component =
                                ViewModelProvider(
                                    activity.viewModelStore,
                                    ActivityComponentViewModelFactory(
                                        parentComponentManager as HiltInjectedActivity,
                                        1
                                    ),
                                    activity.defaultViewModelCreationExtras
                                )[ActivityRetainedComponentViewModel::class]
                                    .component
                        }
                    }
                }
                return component as RetainedComponent?
            }
        }
    }
}
