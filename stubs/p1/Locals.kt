// Compose ui's composition locals under their obfuscated names: h1_2.f is LocalDensity and o0_2.b
// LocalContext.
package p1

import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

object h1_2 {
    @JvmField
    val f = LocalDensity
}

object o0_2 {
    @JvmField
    val b = LocalContext
}
