/*
 * Holds a single composition local whose default, used when nothing provides it, is null.
 */
package compose.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object CompositionLocals {
    @JvmField
    val localDefault: ProvidableCompositionLocal<Any?> = compositionLocalOf { null }
}
