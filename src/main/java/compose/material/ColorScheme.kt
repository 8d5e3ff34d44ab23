/*
 * Holds four packed theme colours and the static composition local that carries them; content that
 * reads it without a provider fails at once.
 */
package compose.material

import androidx.compose.runtime.staticCompositionLocalOf

/** The theme colours that the compiled-style pieces read, each packed as Compose packs a Color. */
class ColorScheme(
    @JvmField val onSurface: Long,
    @JvmField val primary: Long,
    @JvmField val onBackground: Long,
    @JvmField val background: Long,
)

/** The theme's [ColorScheme]; theme.ContentSlot provides it from MaterialTheme's colours. */
class LocalColorScheme {
    companion object {
        /**
         * The default factory throws, so a missing provider shows up as an error instead of an
         * invented scheme.
         */
        @JvmField
        val INSTANCE = staticCompositionLocalOf<ColorScheme> { error("No ColorScheme: content outside theme.ContentSlot") }
    }
}
