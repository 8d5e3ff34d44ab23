/*
 * Builds a ViewModel reflectively, for cases where no factory supplies constructor arguments.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

/** A new view model from the class's no-argument constructor. */
fun <T : ViewModel> createViewModel(modelClass: Class<T>): T =
    try {
        modelClass.getDeclaredConstructor().newInstance()
    } catch (e: ReflectiveOperationException) {
        // Any reflective failure, such as an abstract class or no no-argument constructor, is
        // rethrown unchecked naming the class.
        throw RuntimeException("Cannot create an instance of $modelClass", e)
    }
