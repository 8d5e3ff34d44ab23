@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3 under obfuscated names in this package: n3_2 is m0.n3_2, n4_2 the Typography and
// o4_2.a its composition local, v0_2.a the colour scheme's composition local, q1.a a
// FloatingActionButton and a3_2.a an OutlinedTextField.
package compose.material

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

typealias n3_2 = m0.n3_2

typealias n4_2 = Typography

typealias v0_2 = m0.v0_2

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
        FloatingActionButton(
            onClick, modifier ?: Modifier,
            containerColor = if (containerColor == 0L) FloatingActionButtonDefaults.containerColor else Color(containerColor.toULong()),
        ) { content.invoke(currentComposer, 0) }
    }
}

/**
 * Material 3's OutlinedTextField: the value and its change, modifier, enabled, label, placeholder,
 * keyboard options and single line; the other arguments stand for their defaults.
 */
object a3_2 {
    @Suppress("UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
        label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: Any?, isError: Boolean, visualTransformation: Any?,
        keyboardOptions: KeyboardOptions?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composeWith(composer) {
        OutlinedTextField(
            value, onValueChange, modifier ?: Modifier, enabled,
            label = label?.let { { it.invoke(currentComposer, 0) } },
            placeholder = placeholder?.let { { it.invoke(currentComposer, 0) } },
            isError = isError,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            singleLine = singleLine,
        )
    }
}
