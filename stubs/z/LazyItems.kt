// Stand-in for the lazy list scope as an internal Compose interface (obfuscated, not public): a()
// adds count items with their content type and content.
package z

import androidx.compose.runtime.internal.ComposableLambda

interface e_2 {
    fun a(count: Int, contentType: (Int) -> Any?, itemContent: ComposableLambda)
}
