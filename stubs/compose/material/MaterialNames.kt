@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3 under obfuscated names, for the compiled-style pieces that call it with an explicit
// Composer: n4_2 is the Typography and o4_2.a its composition local; n3_2.o gives the theme's
// typography, m its colour scheme, d lays out a Card, k gives card colours with a container colour
// and f draws a horizontal divider (0 takes the default thickness and colour).
package compose.material

import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

typealias n4_2 = Typography

object o4_2 {
    @JvmField
    val a = LocalTypography
}

object n3_2 {
    fun o(composer: Composer): Typography = composer.consume(LocalTypography)

    fun m(composer: Composer): androidx.compose.material3.ColorScheme = composer.consume(androidx.compose.material3.LocalColorScheme)

    @Suppress("UNUSED_PARAMETER")
    fun d(modifier: Modifier?, shape: Any?, colors: CardColors?, elevation: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Card(modifier ?: Modifier, colors = colors ?: CardDefaults.cardColors()) { content.invoke(this, currentComposer, 0) }
        }

    fun k(containerColor: Long, composer: Composer): CardColors {
        var colors: CardColors? = null
        composeWith(composer) { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        return colors!!
    }

    @Suppress("UNUSED_PARAMETER")
    fun f(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) = composeWith(composer) {
        HorizontalDivider(
            modifier,
            if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
            if (color == 0L) DividerDefaults.color else Color(color.toULong()),
        )
    }
}
