/*
 * Stores hash as the current slot's remembered value, then queues setter to run on the node with
 * key.
 */
package compose.util

import androidx.compose.runtime.Composer

/** Remembers the node's key hash and applies it through setter, as a composable node emit does. */
fun <T> updateCompositeKeyHash(hash: Int, composer: Composer, key: Int, setter: T.(Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(key, setter)
}
