// lifecycle-viewmodel-ktx's viewModelScope under its obfuscated name, for Java callers.
package androidx.lifecycle

object q0_2 {
    @JvmStatic
    fun i(viewModel: ViewModel): kotlinx.coroutines.CoroutineScope = viewModel.viewModelScope
}
