package font

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FontWeightTest {
    @Test
    fun weightsOutside1To1000AreRefused() {
        assertThrows(IllegalArgumentException::class.java) { FontWeight(0) }
        assertThrows(IllegalArgumentException::class.java) { FontWeight(1001) }
        assertEquals(1000, FontWeight(1000).weight)
        assertEquals(FontWeight.SemiBold, FontWeight.DemiBold)
        assertEquals((1..9).map { it * 100 }, FontWeight.AllWeights.map { it.weight })
    }
}
