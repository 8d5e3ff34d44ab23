package app.colorspace

import android.graphics.ColorSpace
import colormodel.ColorSpaceSpec
import colormodel.NamedColorSpace
import colormodel.RgbColorSpaceSpec
import colormodel.TransferCurve
import colormodel.TransferParametersSpec
import colormodel.WhitePointSpec
import java.util.function.DoubleUnaryOperator

/**
 * Converter between ColorSpaceSpec and Android ColorSpace.
 */
object ColorSpaceConverter {

    /**
     * Convert ColorSpaceSpec to Android ColorSpace.
     */
    @JvmStatic
    fun ColorSpaceSpec.toColorSpace(): ColorSpace {
        // Named specs are matched before the RgbColorSpaceSpec branch. Any spec that fits neither
        // falls back to sRGB.
        return when (this) {
            NamedColorSpace.SRGB -> ColorSpace.get(ColorSpace.Named.SRGB)
            NamedColorSpace.ACES -> ColorSpace.get(ColorSpace.Named.ACES)
            NamedColorSpace.ACESCG -> ColorSpace.get(ColorSpace.Named.ACESCG)
            NamedColorSpace.ADOBE_RGB -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
            NamedColorSpace.BT2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
            NamedColorSpace.BT709 -> ColorSpace.get(ColorSpace.Named.BT709)
            NamedColorSpace.CIE_LAB -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
            NamedColorSpace.CIE_XYZ -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
            NamedColorSpace.DCI_P3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
            NamedColorSpace.DISPLAY_P3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
            NamedColorSpace.EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
            NamedColorSpace.LINEAR_EXTENDED_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
            NamedColorSpace.LINEAR_SRGB -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
            NamedColorSpace.NTSC_1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
            NamedColorSpace.PRO_PHOTO_RGB -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
            NamedColorSpace.SMPTE_C -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
            is RgbColorSpaceSpec -> {
                val whitePointXyz = whitePoint.toXyz()
                val parameters = transferParameters
                val transferParams = if (parameters != null) {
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

                // The platform derives both curves from the parameters and fixes the range at [0,
                // 1], so min and max go unused on this path.
                if (transferParams != null) {
                    ColorSpace.Rgb(
                        name,
                        primaries,
                        whitePointXyz,
                        transferParams
                    )
                } else {
                    // Without parameters, the spec's own curves are wrapped and run on every
                    // conversion, and min and max set the component range.
                    ColorSpace.Rgb(
                        name,
                        primaries,
                        whitePointXyz,
                        DoubleUnaryOperator { x -> oetf.invoke(x) },
                        DoubleUnaryOperator { x -> eotf.invoke(x) },
                        min,
                        max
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
            // Named platform spaces carry their Named ordinal as id. A space built through a
            // public constructor falls through to the Rgb branch below.
            ColorSpace.Named.SRGB.ordinal -> return NamedColorSpace.SRGB
            ColorSpace.Named.LINEAR_SRGB.ordinal -> return NamedColorSpace.LINEAR_SRGB
            ColorSpace.Named.ACES.ordinal -> return NamedColorSpace.ACES
            ColorSpace.Named.ACESCG.ordinal -> return NamedColorSpace.ACESCG
            ColorSpace.Named.ADOBE_RGB.ordinal -> return NamedColorSpace.ADOBE_RGB
            ColorSpace.Named.BT2020.ordinal -> return NamedColorSpace.BT2020
            ColorSpace.Named.BT709.ordinal -> return NamedColorSpace.BT709
            ColorSpace.Named.CIE_LAB.ordinal -> return NamedColorSpace.CIE_LAB
            ColorSpace.Named.CIE_XYZ.ordinal -> return NamedColorSpace.CIE_XYZ
            ColorSpace.Named.DCI_P3.ordinal -> return NamedColorSpace.DCI_P3
            ColorSpace.Named.DISPLAY_P3.ordinal -> return NamedColorSpace.DISPLAY_P3
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> return NamedColorSpace.EXTENDED_SRGB
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> return NamedColorSpace.LINEAR_EXTENDED_SRGB
            ColorSpace.Named.NTSC_1953.ordinal -> return NamedColorSpace.NTSC_1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> return NamedColorSpace.PRO_PHOTO_RGB
            ColorSpace.Named.SMPTE_C.ordinal -> return NamedColorSpace.SMPTE_C
        }

        // Fallback - create custom RgbColorSpaceSpec
        if (colorSpace is ColorSpace.Rgb) {
            val rgb = colorSpace as ColorSpace.Rgb
            // This is null when the space was built from arbitrary curves rather than parameters.
            val params = rgb.transferParameters
            val whitePoint = colorSpace.whitePoint

            // A three-component white point is XYZ and is reduced to xy chromaticity
            val whitePointSpec = if (whitePoint.size == 3) {
                // xy chromaticity is X/(X+Y+Z) and Y/(X+Y+Z). For example, XYZ (0.9505, 1.0,
                // 1.089) sums to 3.0395 and gives x ≈ 0.3127, y ≈ 0.3290. A zero sum gives NaN or
                // infinite values.
                val sum = whitePoint[0] + whitePoint[1] + whitePoint[2]
                WhitePointSpec(whitePoint[0] / sum, whitePoint[1] / sum)
            } else {
                // Two components are taken as xy as they stand.
                WhitePointSpec(whitePoint[0], whitePoint[1])
            }
            
            // Only component 0 is read because an Rgb space has the same range for every
            // component.
            return RgbColorSpaceSpec(
                rgb.name,
                rgb.primaries,
                whitePointSpec,
                rgb.transform,
                TransferCurve { x -> rgb.oetf.applyAsDouble(x) },
                TransferCurve { x -> rgb.eotf.applyAsDouble(x) },
                colorSpace.getMinValue(0),
                colorSpace.getMaxValue(0),
                params?.let {
                    // g is passed first here, while the platform constructor in toColorSpace takes
                    // gamma last. Keep each call in the order of its own constructor.
                    TransferParametersSpec(
                        it.g, it.a, it.b, it.c,
                        it.d, it.e, it.f
                    )
                },
                rgb.id
            )
        }

        // Default fallback
        return NamedColorSpace.SRGB
    }
}
