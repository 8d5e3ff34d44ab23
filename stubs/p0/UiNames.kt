// Compose ui's Modifier, alignments and modifier materialization under their obfuscated names:
// q_2 is Modifier and n_2.a the empty one; c_2 and g_2 are Alignment.Horizontal; b_2.a, e, r, s, u
// and v are Alignment.TopStart, Center, Top, CenterVertically, Start and CenterHorizontally; a_2.c
// materializes a modifier in the composer's composition.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

typealias q_2 = Modifier

typealias c_2 = Alignment.Horizontal

typealias g_2 = Alignment.Horizontal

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
