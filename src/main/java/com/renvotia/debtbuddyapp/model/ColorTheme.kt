/*
 * Holds the 25 colors a screen palette needs and builds most of them from five base colors through
 * constructor defaults. It also converts a theme to and from a comma-separated hex string. The
 * companion's preset factories build a fresh instance on each call. Presets that pass only some
 * colors rely on the same defaults as the parser. toString writes eight colors that fromString
 * reads back, and equals and hashCode compare all 25 fields.
 */
package com.renvotia.debtbuddyapp.model

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Constructor defaults may read earlier parameters, so each derived color copies whatever value
 * the caller passed for its base: secondaryContainerColor is the passed secondaryColor at 30%
 * alpha, not primaryColor. The two inverse defaults use Compose's relative luminance with a 0.5
 * cutoff. inverseSurfaceColor follows backgroundColor, while inverseOnSurfaceColor follows
 * onSurfaceColor, so a dark background gives White and light text gives Black.
 */
data class ColorTheme(
    val backgroundColor: Color,
    val surfaceColor: Color,
    val primaryColor: Color,
    val onBackgroundColor: Color,
    val onSurfaceColor: Color,
    val secondaryColor: Color = primaryColor.copy(alpha = 0.8f),
    val tertiaryColor: Color = primaryColor.copy(alpha = 0.6f),
    val errorColor: Color = Color(0xFFBA1A1A),
    val onPrimaryColor: Color = Color.White,
    val surfaceVariantColor: Color = surfaceColor.copy(alpha = 0.8f),
    val onSurfaceVariantColor: Color = onSurfaceColor.copy(alpha = 0.8f),
    val outlineColor: Color = onSurfaceColor.copy(alpha = 0.5f),
    val primaryContainerColor: Color = primaryColor.copy(alpha = 0.3f),
    val onPrimaryContainerColor: Color = onSurfaceColor,
    val secondaryContainerColor: Color = secondaryColor.copy(alpha = 0.3f),
    val onSecondaryContainerColor: Color = onSurfaceColor,
    val tertiaryContainerColor: Color = tertiaryColor.copy(alpha = 0.3f),
    val onTertiaryContainerColor: Color = onSurfaceColor,
    val errorContainerColor: Color = Color(0xFFFFDAD6),
    val onErrorColor: Color = Color.White,
    val onErrorContainerColor: Color = Color(0xFF410002),
    val surfaceTintColor: Color = primaryColor,
    val inverseSurfaceColor: Color = if (backgroundColor.luminance() > 0.5f) Color.Black else Color.White,
    val inverseOnSurfaceColor: Color = if (onSurfaceColor.luminance() > 0.5f) Color.Black else Color.White,
    val inversePrimaryColor: Color = primaryColor
) {
    
    /**
     * Weighted sum of the red, green and blue channels, each in 0..1 for sRGB colors, with alpha
     * ignored. Opaque white gives 0.299 + 0.587 + 0.114 = 1.0, and pure red gives 0.299. It is a
     * different measure from the Compose luminance() extension called by the inverse-color
     * defaults.
     */
    private fun luminance(color: Color): Float {
        return color.red * 0.299f + color.green * 0.587f + color.blue * 0.114f
    }
    
    /**
     * Every factory here returns a new ColorTheme per call, so two calls give objects that are
     * equal but not identical.
     */
    companion object {
        /**
         * Deserializes a ColorTheme from comma-separated ARGB hex values: "bgHex,surfHex,primHex,onBgHex,onSurfHex[,secHex[,terHex[,errHex]]]"
         */
        fun fromString(colorString: String): ColorTheme? {
            // Any exception from hex parsing, such as a NumberFormatException for a blank, padded
            // or non-hex part, becomes null, the same result as having too few parts.
            return try {
                // Parts are not trimmed, and parts after the eighth are ignored. An empty string
                // splits into one empty part and so returns null.
                val parts = colorString.split(",")
                if (parts.size >= 5) {
                    // Parse basic colors
                    val bgColor = Color(parts[0].toLong(16).toInt())
                    // Going through Long before Int accepts both hex forms. Unsigned "ffffffff"
                    // gives 4294967295, which toInt wraps to -1, while the signed "-1" written by
                    // toString gives -1 directly. Either way Color(Int) reads -1 as opaque white.
                    val surfColor = Color(parts[1].toLong(16).toInt())
                    val primColor = Color(parts[2].toLong(16).toInt())
                    val onBgColor = Color(parts[3].toLong(16).toInt())
                    val onSurfColor = Color(parts[4].toLong(16).toInt())
                    
                    // Parse optional colors with fallbacks
                    val secondary = if (parts.size > 5) Color(parts[5].toLong(16).toInt()) else primColor.copy(alpha = 0.8f)
                    // Missing sixth to eighth parts fall back to the same values the constructor
                    // defaults would produce, so a five-part string builds the same theme as
                    // passing only the five base colors.
                    val tertiary = if (parts.size > 6) Color(parts[6].toLong(16).toInt()) else primColor.copy(alpha = 0.6f)
                    val error = if (parts.size > 7) Color(parts[7].toLong(16).toInt()) else Color(0xFFBA1A1A)
                    
                    // Only eight colors are passed, and the other 17 fields are rebuilt from
                    // constructor defaults based on them. A preset with its own container, outline
                    // or inverse colors therefore does not equal the theme parsed back from its
                    // own toString.
                    ColorTheme(
                        backgroundColor = bgColor,
                        surfaceColor = surfColor,
                        primaryColor = primColor,
                        onBackgroundColor = onBgColor,
                        onSurfaceColor = onSurfColor,
                        secondaryColor = secondary,
                        tertiaryColor = tertiary,
                        errorColor = error
                    )
                } else {
                    // Fewer than five parts cannot supply all the required base colors.
                    null
                }
            } catch (e: Exception) {
                null
            }
        }
        
        /**
         * Default theme configurations
         */
        fun getDefaultLightTheme(): ColorTheme = ColorTheme(
            backgroundColor = Color(0xFFFFFBFE),
            surfaceColor = Color(0xFFFFFBFE),
            primaryColor = Color(0xFF6650A4),
            onBackgroundColor = Color(0xFF1C1B1F),
            onSurfaceColor = Color(0xFF1C1B1F),
            secondaryColor = Color(0xFF625B71),
            tertiaryColor = Color(0xFF7D5260),
            errorColor = Color(0xFFBA1A1A),
            surfaceVariantColor = Color(0xFFE7E0EC),
            onSurfaceVariantColor = Color(0xFF49454F),
            outlineColor = Color(0xFF79747E),
            primaryContainerColor = Color(0xFFEADDFF),
            onPrimaryContainerColor = Color(0xFF21005D),
            secondaryContainerColor = Color(0xFFE8DEF8),
            onSecondaryContainerColor = Color(0xFF1D192B),
            tertiaryContainerColor = Color(0xFFFFD8E4),
            onTertiaryContainerColor = Color(0xFF31111D),
            errorContainerColor = Color(0xFFFFDAD6),
            onErrorContainerColor = Color(0xFF410002),
            surfaceTintColor = Color(0xFF6650A4),
            inverseSurfaceColor = Color(0xFF313033),
            inverseOnSurfaceColor = Color(0xFFF4EFF4),
            inversePrimaryColor = Color(0xFFD0BCFF)
        )    
        /**
         * Both default themes leave only onPrimaryColor and onErrorColor to the constructor, so
         * both of those come out White.
         */
        fun getDefaultDarkTheme(): ColorTheme = ColorTheme(
            backgroundColor = Color(0xFF03081A),
            surfaceColor = Color(0xFF00001C),
            primaryColor = Color(0xFFD0BCFF),
            onBackgroundColor = Color(0xFFE0E0E0),
            onSurfaceColor = Color(0xFFE0E0E0),
            secondaryColor = Color(0xFFCCC2DC),
            tertiaryColor = Color(0xFFEFB8C8),
            errorColor = Color(0xFFFFB4AB),
            surfaceVariantColor = Color(0xFF49454F),
            onSurfaceVariantColor = Color(0xFFCAC4D0),
            outlineColor = Color(0xFF938F99),
            primaryContainerColor = Color(0xFF4F378B),
            onPrimaryContainerColor = Color(0xFFEADDFF),
            secondaryContainerColor = Color(0xFF4A4458),
            onSecondaryContainerColor = Color(0xFFE8DEF8),
            tertiaryContainerColor = Color(0xFF633B48),
            onTertiaryContainerColor = Color(0xFFFFD8E4),
            errorContainerColor = Color(0xFF93000A),
            onErrorContainerColor = Color(0xFFFFDAD6),
            surfaceTintColor = Color(0xFFD0BCFF),
            inverseSurfaceColor = Color(0xFFE6E1E5),
            inverseOnSurfaceColor = Color(0xFF313033),
            inversePrimaryColor = Color(0xFF6650A4)
        )

    /**
     * Sets 13 fields and leaves onPrimary, onError, surfaceTint, the secondary, tertiary and error
     * container pairs and the inverse colors to defaults. Its dark background makes
     * inverseSurfaceColor White, and its light onSurfaceColor makes inverseOnSurfaceColor Black.
     * secondaryContainerColor becomes the passed secondaryColor at 30% alpha.
     */
    fun getPurpleTheme(): ColorTheme = ColorTheme(
        backgroundColor = Color(0xFF4A148C),
        surfaceColor = Color(0xFF6A1B9A),
        primaryColor = Color(0xFFBA68C8),
        onBackgroundColor = Color(0xFFF3E5F5),
        onSurfaceColor = Color(0xFFE1BEE7),
        secondaryColor = Color(0xFFAB47BC),
        tertiaryColor = Color(0xFFE1BEE7),
        errorColor = Color(0xFFFF8A80),
        surfaceVariantColor = Color(0xFF8E24AA),
        onSurfaceVariantColor = Color(0xFFF3E5F5),
        outlineColor = Color(0xFFCE93D8),
        primaryContainerColor = Color(0xFF7B1FA2),
        onPrimaryContainerColor = Color(0xFFF3E5F5)
    )

    /**
     * Sets the same 13 fields as the purple preset. Its dark background and light onSurfaceColor
     * likewise resolve the inverse pair to White and Black.
     */
    fun getRedTheme(): ColorTheme = ColorTheme(
        backgroundColor = Color(0xFF3E2723),
        surfaceColor = Color(0xFF5D4037),
        primaryColor = Color(0xFFFF8A65),
        onBackgroundColor = Color(0xFFEFEBE9),
        onSurfaceColor = Color(0xFFD7CCC8),
        secondaryColor = Color(0xFFFFAB91),
        tertiaryColor = Color(0xFFFFCC02),
        errorColor = Color(0xFFFF5722),
        surfaceVariantColor = Color(0xFF6D4C41),
        onSurfaceVariantColor = Color(0xFFEFEBE9),
        outlineColor = Color(0xFFA1887F),
        primaryContainerColor = Color(0xFFBF360C),
        onPrimaryContainerColor = Color(0xFFEFEBE9)
    )

    /**
     * Same 13-field pattern, with the inverse pair again resolving to White and Black, and
     * containers derived from the green secondary and tertiary colors.
     */
    fun getGreenTheme(): ColorTheme = ColorTheme(
        backgroundColor = Color(0xFF1B5E20),
        surfaceColor = Color(0xFF2E7D32),
        primaryColor = Color(0xFF81C784),
        onBackgroundColor = Color(0xFFE8F5E8),
        onSurfaceColor = Color(0xFFC8E6C9),
        secondaryColor = Color(0xFF66BB6A),
        tertiaryColor = Color(0xFFA5D6A7),
        errorColor = Color(0xFFFF8A80),
        surfaceVariantColor = Color(0xFF388E3C),
        onSurfaceVariantColor = Color(0xFFE8F5E8),
        outlineColor = Color(0xFF9CCC65),
        primaryContainerColor = Color(0xFF4CAF50),
        onPrimaryContainerColor = Color(0xFFE8F5E8)
    )

    /**
     * Sets all 25 fields, so no constructor default applies. onPrimaryColor and onErrorColor are
     * Black here, whereas every other preset leaves them White.
     */
    fun getElegantDarkTheme(): ColorTheme = ColorTheme(
        backgroundColor = Color(0xFF0D0D0D),
        surfaceColor = Color(0xFF1A1A1A),
        primaryColor = Color(0xFFD4AF37),
        onBackgroundColor = Color(0xFFF5F5F5),
        onSurfaceColor = Color(0xFFF5F5F5),
        secondaryColor = Color(0xFFB8860B),
        tertiaryColor = Color(0xFF81C784),
        errorColor = Color(0xFFCF6679),
        onPrimaryColor = Color.Black,
        surfaceVariantColor = Color(0xFF2D2D2D),
        onSurfaceVariantColor = Color(0xFFC0C0C0),
        outlineColor = Color(0xFFC0C0C0).copy(alpha = 0.4f),
        primaryContainerColor = Color(0xFF3D3520),
        onPrimaryContainerColor = Color(0xFFE8C547),
        secondaryContainerColor = Color(0xFF3A2F0D),
        onSecondaryContainerColor = Color(0xFFE8C547),
        tertiaryContainerColor = Color(0xFF1B3A1B),
        onTertiaryContainerColor = Color(0xFFA5D6A7),
        errorContainerColor = Color(0xFF5C1F1F),
        onErrorColor = Color.Black,
        onErrorContainerColor = Color(0xFFFFB4AB),
        surfaceTintColor = Color(0xFFD4AF37),
        inverseSurfaceColor = Color(0xFFF5F5F5),
        inverseOnSurfaceColor = Color(0xFF0D0D0D),
        inversePrimaryColor = Color(0xFF8B7500)
    )

    /**
     * Same 13-field pattern as the purple, red and green presets, so its inverse pair also
     * resolves to White and Black.
     */
    fun getBlueTheme(): ColorTheme = ColorTheme(
        backgroundColor = Color(0xFF0A1628),
        surfaceColor = Color(0xFF1E2A3A),
        primaryColor = Color(0xFF64B5F6),
        onBackgroundColor = Color(0xFFE3F2FD),
        onSurfaceColor = Color(0xFFBBDEFB),
        secondaryColor = Color(0xFF81C784),
        tertiaryColor = Color(0xFFFFB74D),
        errorColor = Color(0xFFFF8A80),
        surfaceVariantColor = Color(0xFF2C3E50),
        onSurfaceVariantColor = Color(0xFFECF0F1),
        outlineColor = Color(0xFF95A5A6),
        primaryContainerColor = Color(0xFF1976D2),
        onPrimaryContainerColor = Color(0xFFE3F2FD)
    )
    }
    
    /**
     * Serialize the color theme to a string format
     */
    override fun toString(): String {
        // toArgb gives a signed Int, and Int.toString(16) keeps the sign, so any color with alpha
        // of 0x80 or more is written with a leading minus. Opaque white becomes "-1", not
        // "ffffffff", and fromString's Long parse reads that form back.
        val bgHex = backgroundColor.toArgb().toString(16)
        val surfHex = surfaceColor.toArgb().toString(16)
        val primHex = primaryColor.toArgb().toString(16)
        val onBgHex = onBackgroundColor.toArgb().toString(16)
        val onSurfHex = onSurfaceColor.toArgb().toString(16)
        // Secondary, tertiary and error are always written, so the output always has eight parts
        // and fromString never takes its fallback branches for it.
        val secHex = secondaryColor.toArgb().toString(16)
        val terHex = tertiaryColor.toArgb().toString(16)
        val errHex = errorColor.toArgb().toString(16)
        
        // Replaces the data-class toString, so string templates and logs show this hex list rather
        // than field names and values.
        return "$bgHex,$surfHex,$primHex,$onBgHex,$onSurfHex,$secHex,$terHex,$errHex"
    }
    
    /**
     * Equality based on color values, ignoring object identity
     */
    override fun equals(other: Any?): Boolean {
        // Same-instance shortcut before the field comparisons.
        if (this === other) return true
        // Rejects null and other types. Data classes are final, so no subclass instance reaches
        // the comparisons.
        if (other !is ColorTheme) return false
        // Compares all 25 fields, including those toString leaves out, so two themes with the same
        // string form can still be unequal here.
        return backgroundColor == other.backgroundColor &&
               surfaceColor == other.surfaceColor &&
               primaryColor == other.primaryColor &&
               onBackgroundColor == other.onBackgroundColor &&
               onSurfaceColor == other.onSurfaceColor &&
               secondaryColor == other.secondaryColor &&
               tertiaryColor == other.tertiaryColor &&
               errorColor == other.errorColor &&
               onPrimaryColor == other.onPrimaryColor &&
               surfaceVariantColor == other.surfaceVariantColor &&
               onSurfaceVariantColor == other.onSurfaceVariantColor &&
               outlineColor == other.outlineColor &&
               primaryContainerColor == other.primaryContainerColor &&
               onPrimaryContainerColor == other.onPrimaryContainerColor &&
               secondaryContainerColor == other.secondaryContainerColor &&
               onSecondaryContainerColor == other.onSecondaryContainerColor &&
               tertiaryContainerColor == other.tertiaryContainerColor &&
               onTertiaryContainerColor == other.onTertiaryContainerColor &&
               errorContainerColor == other.errorContainerColor &&
               onErrorColor == other.onErrorColor &&
               onErrorContainerColor == other.onErrorContainerColor &&
               surfaceTintColor == other.surfaceTintColor &&
               inverseSurfaceColor == other.inverseSurfaceColor &&
               inverseOnSurfaceColor == other.inverseOnSurfaceColor &&
               inversePrimaryColor == other.inversePrimaryColor
    }
    
    /**
     * Combines the same 25 fields in declaration order with the multiply-by-31 scheme, so themes
     * equal under equals get equal hash codes. Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = backgroundColor.hashCode()
        result = 31 * result + surfaceColor.hashCode()
        result = 31 * result + primaryColor.hashCode()
        result = 31 * result + onBackgroundColor.hashCode()
        result = 31 * result + onSurfaceColor.hashCode()
        result = 31 * result + secondaryColor.hashCode()
        result = 31 * result + tertiaryColor.hashCode()
        result = 31 * result + errorColor.hashCode()
        result = 31 * result + onPrimaryColor.hashCode()
        result = 31 * result + surfaceVariantColor.hashCode()
        result = 31 * result + onSurfaceVariantColor.hashCode()
        result = 31 * result + outlineColor.hashCode()
        result = 31 * result + primaryContainerColor.hashCode()
        result = 31 * result + onPrimaryContainerColor.hashCode()
        result = 31 * result + secondaryContainerColor.hashCode()
        result = 31 * result + onSecondaryContainerColor.hashCode()
        result = 31 * result + tertiaryContainerColor.hashCode()
        result = 31 * result + onTertiaryContainerColor.hashCode()
        result = 31 * result + errorContainerColor.hashCode()
        result = 31 * result + onErrorColor.hashCode()
        result = 31 * result + onErrorContainerColor.hashCode()
        result = 31 * result + surfaceTintColor.hashCode()
        result = 31 * result + inverseSurfaceColor.hashCode()
        result = 31 * result + inverseOnSurfaceColor.hashCode()
        result = 31 * result + inversePrimaryColor.hashCode()
        return result
    }
}
