// An R8-outlined piece of Compose's node emit under an obfuscated name: d sets a new layout node's
// measure policy and composition locals and hands the composer on.
package com.google.crypto.tink.shaded.protobuf

import androidx.compose.runtime.Composer
import facades.Updater

object a_2 {
    fun <T, A, B> d(composer: Composer, measurePolicy: A, setMeasurePolicy: T.(A) -> Unit, localMap: B, setLocalMap: T.(B) -> Unit): Composer {
        Updater.set_impl_2(composer, measurePolicy, setMeasurePolicy)
        Updater.set_impl_2(composer, localMap, setLocalMap)
        return composer
    }
}
