/*
 * Checks ColorSpaceConverter's mapping between Compose and platform color spaces under
 * Robolectric: named spaces map both ways to the shared instances, and a custom RGB space keeps
 * its name, primaries, white point and transfer parameters through a round trip.
 */
package app.colorspace

import android.app.Application
import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import app.colorspace.ColorSpaceConverter.toColorSpace
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ColorSpaceConverterTest {
    @Test
    fun namedSpacesMapBothWays() {
        // assertSame rather than assertEquals: the named space must map to the very instance that
        // ColorSpace.get returns, not to an equal copy.
        assertSame(ColorSpace.get(ColorSpace.Named.DISPLAY_P3), ColorSpaces.DisplayP3.toColorSpace())
        assertSame(ColorSpaces.AdobeRgb, ColorSpaceConverter.fromColorSpace(ColorSpace.get(ColorSpace.Named.ADOBE_RGB)))
    }

    @Test
    fun aCustomRgbSpaceKeepsItsPrimariesWhitePointAndTransferParameters() {
        val primaries = floatArrayOf(0.64f, 0.33f, 0.30f, 0.60f, 0.15f, 0.06f)
        // These transfer parameters, with gamma 2.4, must come back equal by equals after
        // converting to Compose and back.
        val parameters = ColorSpace.Rgb.TransferParameters(1 / 1.055, 0.055 / 1.055, 1 / 12.92, 0.04045, 0.0, 0.0, 2.4)
        val platform = ColorSpace.Rgb("Mein Raum", primaries, floatArrayOf(0.3127f, 0.3290f), parameters)

        val spec = ColorSpaceConverter.fromColorSpace(platform) as Rgb
        assertEquals("Mein Raum", spec.name)
        assertEquals(2.4, spec.transferParameters!!.gamma, 1e-9)
        assertEquals(0.3127f, spec.whitePoint.x, 1e-4f)

        // Converting back must yield a platform Rgb again; primaries are compared within 1e-5
        // rather than exactly.
        val back = spec.toColorSpace() as ColorSpace.Rgb
        assertArrayEquals(primaries, back.primaries, 1e-5f)
        assertEquals(parameters, back.transferParameters)
    }
}
