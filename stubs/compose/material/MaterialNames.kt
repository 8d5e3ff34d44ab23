@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3 under obfuscated names in this package: o4_2.a the typography's composition local,
// q1.a a FloatingActionButton, a3_2.a an OutlinedTextField, s0_2.a a FilterChip and i1_2 its colours.
package compose.material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SelectableChipColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object o4_2 {
    @JvmField
    val a = LocalTypography
}

/** Material 3's FloatingActionButton; a colour of 0 takes the default. */
object q1 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        onClick: () -> Unit, modifier: Modifier?, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?,
        content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composeWith(composer) {
        // shape, contentColor and elevation are ignored, so the button always takes
        // FloatingActionButtonDefaults' shape and elevation and a content colour derived from its
        // container colour.
        FloatingActionButton(
            onClick, modifier ?: Modifier,
            containerColor = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong()),
        ) { content.invoke(currentComposer, 0) }
    }
}

/**
 * Material 3's OutlinedTextField: the value and its change, modifier, enabled (bit 3 of defaults
 * leaves it enabled), read-only, label, placeholder, trailing icon, keyboard options and single
 * line; the other arguments stand for their defaults.
 */
object a3_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: ComposableLambda?, placeholder: ComposableLambda?, trailingIcon: ComposableLambda?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composeWith(composer) {
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled, readOnly = readOnly,
            label = label?.let { { it.invoke(currentComposer, 0) } },
            placeholder = placeholder?.let { { it.invoke(currentComposer, 0) } },
            trailingIcon = trailingIcon?.let { { it.invoke(currentComposer, 0) } },
            isError = isError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
        )
    }
}

/**
 * Material 3's FilterChip: selected, click, label and colours; bit 4 of defaults leaves it
 * enabled, and the other arguments stand for their defaults.
 */
object s0_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        selected: Boolean, onClick: () -> Unit, label: ComposableLambda, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        colors: SelectableChipColors?, elevation: Any?, border: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composeWith(composer) {
        FilterChip(
            selected, onClick, { label.invoke(currentComposer, 0) }, modifier ?: Modifier, enabled = defaults and 16 != 0 || enabled,
            colors = colors ?: FilterChipDefaults.filterChipColors(),
        )
    }
}

/** Material 3's FilterChipDefaults: a is the defaults, a(...) the colours with a selected container and label colour. */
object i1_2 {
    val a: i1_2 get() = this

    fun a(selectedContainerColor: Long, selectedLabelColor: Long, composer: Composer): SelectableChipColors {
        var colors: SelectableChipColors? = null
        composeWith(composer) {
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = Color(selectedContainerColor.toULong()), selectedLabelColor = Color(selectedLabelColor.toULong()),
            )
        }
        return colors!!
    }
}
