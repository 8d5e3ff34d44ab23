// Compose ui's empty Modifier, alignments and modifier materialization under their obfuscated names:
// n_2.a is the empty Modifier; b_2.a, e, r, s, u
// and v are Alignment.TopStart, Center, Top, CenterVertically, Start and CenterHorizontally; a_2.c
// materializes a modifier in the composer's composition.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object n_2 {
    @JvmField
    val a: Modifier = Modifier
}

object b_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val r: Alignment.Vertical = Alignment.Top

    @JvmField
    val s: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val u: Alignment.Horizontal = Alignment.Start

    @JvmField
    val v: Alignment.Horizontal = Alignment.CenterHorizontally
}

object a_2 {
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}
