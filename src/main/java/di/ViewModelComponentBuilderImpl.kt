/*
 * Supplies the view model component that Hilt asks for. The builder ignores the saved state handle
 * and the lifecycle, and the component it builds answers Hilt's factory with a map from view model
 * class name to a provider that constructs ChatViewModel from two singleton providers.
 */
package di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.brivevia.RetainedComponent
import app.brivevia.ServiceModule
import app.chat2.ChatViewModel
import app.license.LicenseManager
import chat.firebase.ChatRepository
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider

/**
 * Builds the component that creates the Hilt view models (ChatViewModel) from the singleton
 * component's providers.
 */
class ViewModelComponentBuilderImpl(
    private val singletonComponent: ServiceModule,
    private val activityRetainedComponent: RetainedComponent,
) : ViewModelComponentBuilder {
    /**
     * Returns the same builder so that Hilt's chained calls go on; the handle is not stored.
     */
    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = this

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

    /**
     * Each build makes a new component that holds only the singleton component.
     */
    override fun build(): ViewModelComponent = ViewModelComponentImpl(singletonComponent)

    private class ViewModelComponentImpl(private val singletonComponent: ServiceModule) :
        ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        // The map is rebuilt on every call; LazyClassKeyMap lets the factory look it up by Class
        // even though its keys are class names.
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            LazyClassKeyMap.of(
                mapOf(
                    ChatViewModel::class.java.name to Provider<ViewModel> {
                        // Each get makes a new ChatViewModel; the casts throw if a provider yields
                        // another type.
                        ChatViewModel(
                            singletonComponent.chatRepositoryProvider.get() as ChatRepository,
                            singletonComponent.licenseManagerProvider.get() as LicenseManager,
                        )
                    },
                ),
            )

        // No view model here uses assisted injection, so the assisted map is empty.
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
