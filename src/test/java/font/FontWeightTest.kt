/*
 * Pins the value rules of font weights and typeface requests. Weights outside 1 to 1000 are
 * refused, and the named weights include an alias. Requests compare, hash and print over all five
 * fields, so they can serve as cache keys.
 */
package font

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FontWeightTest {
    @Test
    fun weightsOutside1To1000AreRefused() {
        assertThrows(IllegalArgumentException::class.java) { FontWeight(0) }
        assertThrows(IllegalArgumentException::class.java) { FontWeight(1001) }
        assertEquals(1000, FontWeight(1000).weight)
        // SemiBold and DemiBold are equal values.
        assertEquals(FontWeight.SemiBold, FontWeight.DemiBold)
        assertEquals((1..9).map { it * 100 }, FontWeight.AllWeights.map { it.weight })
    }

    @Test
    fun requestsAreCacheKeysOverAllFiveFieldsAndReadable() {
        val request = TypefaceRequest(FontFamily.monospace, FontWeight(700), 1, 2, "loader")
        assertEquals(request, TypefaceRequest(FontFamily.monospace, FontWeight(700), 1, 2, "loader"))
        assertEquals(request.hashCode(), TypefaceRequest(FontFamily.monospace, FontWeight(700), 1, 2, "loader").hashCode())
        // Only the loader key differs here, yet the requests must be unequal, so that field is
        // part of equality.
        assertNotEquals(request, TypefaceRequest(FontFamily.monospace, FontWeight(700), 1, 2, "other loader"))
        // In the printed form, style 1 shows as Italic and synthesis 2 as Weight.
        assertEquals(
            "TypefaceRequest(fontFamily=FontFamily.Monospace, fontWeight=${FontWeight(700)}, fontStyle=Italic, fontSynthesis=Weight, resourceLoaderCacheKey=loader)",
            request.toString(),
        )
    }
}
