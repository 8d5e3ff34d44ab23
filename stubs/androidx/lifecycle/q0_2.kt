// lifecycle-viewmodel-ktx's viewModelScope under its obfuscated name, for Java callers, and a
// view model store owner's store (h) with the owner's type (c1_2).
package androidx.lifecycle

object q0_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope

    @JvmStatic
    fun h(owner: c1_2): ViewModelStore = owner.viewModelStore
}

typealias c1_2 = ViewModelStoreOwner
