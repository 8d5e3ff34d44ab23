/*
 * Maps colour spaces in both directions between Compose's colour-space model and the Android
 * platform ColorSpace class. toColorSpace looks for a predefined Compose constant and returns the
 * matching platform named space, otherwise rebuilds an RGB space from primaries, white point and
 * either parametric transfer values or a function pair. fromColorSpace mirrors this, matching the
 * platform id against named ordinals before rebuilding an Rgb spec. Anything neither named nor RGB
 * becomes sRGB in either direction.
 */
package app.colorspace

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import java.util.function.DoubleUnaryOperator
import androidx.compose.ui.graphics.colorspace.ColorSpace as ColorSpaceSpec

/**
 * Converter between Compose colour spaces (ColorSpaceSpec) and Android ColorSpace.
 */
object ColorSpaceConverter {

    /**
     * Convert ColorSpaceSpec to Android ColorSpace.
     */
    @JvmStatic
    fun ColorSpaceSpec.toColorSpace(): ColorSpace {
        // Named specs are matched before the Rgb branch. Any spec that fits neither
        // falls back to sRGB.
        return when (this) {
            // Most of these constants are themselves Rgb instances, so they must be tested before
            // the is Rgb branch to map to a platform named space rather than a new custom one.
            ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
            ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
            ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
            ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
            ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            ColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            is Rgb -> {
                // The white point's xy chromaticity as XYZ with Y = 1.
                val whitePointXyz = floatArrayOf(whitePoint.x / whitePoint.y, 1f, (1f - whitePoint.x - whitePoint.y) / whitePoint.y)
                // For D65, x 0.3127 and y 0.3290 give XYZ near (0.9505, 1, 1.0891). A spec without
                // parametric transfer values yields null here and takes the function-based
                // constructor below.
                val parameters = transferParameters
                val transferParams = if (parameters != null) {
                    // The platform constructor takes a to f and then gamma, while the Compose
                    // class names gamma separately, so the arguments are reordered to fit.
                    ColorSpace.Rgb.TransferParameters(
                        parameters.a,
                        parameters.b,
                        parameters.c,
                        parameters.d,
                        parameters.e,
                        parameters.f,
                        parameters.gamma
                    )
                } else {
                    null
                }

                if (transferParams != null) {
                    ColorSpace.Rgb(
                        name,
                        getPrimaries(),
                        whitePointXyz,
                        transferParams
                    )
                } else {
                    // Compose's oetf and eotf are wrapped as DoubleUnaryOperator for the platform
                    // API, and the range of component 0 is passed as the range for all three
                    // components.
                    ColorSpace.Rgb(
                        name,
                        getPrimaries(),
                        whitePointXyz,
                        DoubleUnaryOperator { x -> oetf.invoke(x) },
                        DoubleUnaryOperator { x -> eotf.invoke(x) },
                        getMinValue(0),
                        getMaxValue(0)
                    )
                }
            }
            else -> ColorSpace.get(ColorSpace.Named.SRGB)
        }
    }

    /**
     * Convert Android ColorSpace to ColorSpaceSpec.
     */
    @JvmStatic
    fun fromColorSpace(colorSpace: ColorSpace): ColorSpaceSpec {
        // Try to match known named color spaces by id
        val id = colorSpace.id
        
        // Named color space matching by ordinal
        when (id) {
            // Platform named spaces carry their Named ordinal as id, so comparing against ordinal
            // identifies them and each match returns the shared Compose constant. Any other id
            // falls through to the Rgb rebuild below.
            ColorSpace.Named.SRGB.ordinal -> return ColorSpaces.Srgb
            ColorSpace.Named.LINEAR_SRGB.ordinal -> return ColorSpaces.LinearSrgb
            ColorSpace.Named.ACES.ordinal -> return ColorSpaces.Aces
            ColorSpace.Named.ACESCG.ordinal -> return ColorSpaces.Acescg
            ColorSpace.Named.ADOBE_RGB.ordinal -> return ColorSpaces.AdobeRgb
            ColorSpace.Named.BT2020.ordinal -> return ColorSpaces.Bt2020
            ColorSpace.Named.BT709.ordinal -> return ColorSpaces.Bt709
            ColorSpace.Named.CIE_LAB.ordinal -> return ColorSpaces.CieLab
            ColorSpace.Named.CIE_XYZ.ordinal -> return ColorSpaces.CieXyz
            ColorSpace.Named.DCI_P3.ordinal -> return ColorSpaces.DciP3
            ColorSpace.Named.DISPLAY_P3.ordinal -> return ColorSpaces.DisplayP3
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> return ColorSpaces.ExtendedSrgb
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> return ColorSpaces.LinearExtendedSrgb
            ColorSpace.Named.NTSC_1953.ordinal -> return ColorSpaces.Ntsc1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> return ColorSpaces.ProPhotoRgb
            ColorSpace.Named.SMPTE_C.ordinal -> return ColorSpaces.SmpteC
        }

        // Fallback - create a custom Rgb space
        if (colorSpace is ColorSpace.Rgb) {
            val rgb = colorSpace as ColorSpace.Rgb
            // transferParameters is null for a space built from arbitrary functions, which selects
            // the function-based Compose constructor further down.
            val params = rgb.transferParameters
            val whitePoint = colorSpace.whitePoint

            // A three-component white point is XYZ and is reduced to xy chromaticity
            val whitePointSpec = if (whitePoint.size == 3) {
                // Dividing each XYZ component by their sum gives xy: the D65 XYZ (0.9505, 1,
                // 1.0891) sums to 3.0396 and reduces to about (0.3127, 0.3290).
                val sum = whitePoint[0] + whitePoint[1] + whitePoint[2]
                WhitePoint(whitePoint[0] / sum, whitePoint[1] / sum)
            } else {
                // Two components are taken as xy chromaticity already.
                WhitePoint(whitePoint[0], whitePoint[1])
            }
            
            // Only component 0 is read because an Rgb space has the same range for every
            // component. A space with transfer parameters keeps them instead of the curves.
            if (params != null) {
                // Compose's TransferParameters puts gamma first, so g moves ahead of a to f.
                return Rgb(
                    rgb.name,
                    rgb.primaries,
                    whitePointSpec,
                    TransferParameters(params.g, params.a, params.b, params.c, params.d, params.e, params.f)
                )
            }
            // The platform curves are wrapped as Kotlin lambdas that call into the platform
            // space's functions on each evaluation.
            return Rgb(
                rgb.name,
                rgb.primaries,
                whitePointSpec,
                { x -> rgb.oetf.applyAsDouble(x) },
                { x -> rgb.eotf.applyAsDouble(x) },
                colorSpace.getMinValue(0),
                colorSpace.getMaxValue(0)
            )
        }

        // Default fallback
        return ColorSpaces.Srgb
    }
}
