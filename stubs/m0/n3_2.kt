@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3 under its obfuscated name n3_2, for the compiled-style pieces that call it with an
// explicit Composer: g is an IconButton, b a Button, h an OutlinedButton, d a Card, k card colours
// with a container colour, f a horizontal divider (0 takes the default thickness and colour), o
// the theme's typography and m its colour scheme. Arguments the pieces pass as null or unused
// stand for the defaults.
package m0

import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import compose.material.composeWith

@Suppress("UNUSED_PARAMETER")
object n3_2 {
    /**
     * Only onClick and content reach IconButton; modifier, enabled and colors are dropped, so a
     * disabled button still responds to clicks, unlike Material 3's IconButton, which applies all
     * three.
     */
    @JvmStatic
    fun g(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { IconButton(onClick) { content.invoke(currentComposer, 0) } }

    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) { Button(onClick, modifier ?: Modifier, enabled) { content.invoke(this, currentComposer, 0) } }

    fun h(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) { OutlinedButton(onClick, modifier ?: Modifier, enabled) { content.invoke(this, currentComposer, 0) } }

    fun d(modifier: Modifier?, shape: Any?, colors: CardColors?, elevation: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) =
        composeWith(composer) {
            Card(modifier ?: Modifier, colors = colors ?: CardDefaults.cardColors()) { content.invoke(this, currentComposer, 0) }
        }

    fun k(containerColor: Long, composer: Composer): CardColors {
        var colors: CardColors? = null
        composeWith(composer) { colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong())) }
        return colors!!
    }

    fun f(modifier: Modifier, thickness: Float, color: Long, composer: Composer, changed: Int) = composeWith(composer) {
        HorizontalDivider(
            modifier,
            if (thickness == 0f) DividerDefaults.Thickness else thickness.dp,
            if (color == 0L) DividerDefaults.color else Color(color.toULong()),
        )
    }

    fun o(composer: Composer): Typography = composer.consume(LocalTypography)

    fun m(composer: Composer): ColorScheme = composer.consume(LocalColorScheme)
}
