/*
 * A static entry point that passes every argument unchanged to updateCompositeKeyHash.
 */
package compose.node

import androidx.compose.runtime.Composer
import compose.util.updateCompositeKeyHash

/** A node's key hash update, as a composable node emit does it. */
object KeyHashes {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) = updateCompositeKeyHash(hash, composer, key, setter)
}
