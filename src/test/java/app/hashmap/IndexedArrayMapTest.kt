/*
 * Checks IndexedArrayMap.indexOf over ascending hashes with keys and values interleaved: a hit
 * returns the slot, a miss returns the inverted index past the equal-hash run, and an empty map
 * gives -1, which is 0.inv().
 */
package app.hashmap

import org.junit.Assert.assertEquals
import org.junit.Test

class IndexedArrayMapTest {
    @Test
    fun lookupFindsKeysAmongEqualHashesAndPointsPastTheRunOnAMiss() {
        val map = IndexedArrayMap().apply {
            hashes = intArrayOf(3, 5, 5, 8)
            keyValues = arrayOf("c", 1, "e1", 2, "e2", 3, "h", 4)
            size = 4
        }
        assertEquals(0, map.indexOf(3, "c"))
        assertEquals(2, map.indexOf(5, "e2"))
        assertEquals(1, map.indexOf(5, "e1"))
        assertEquals(3.inv(), map.indexOf(5, "missing"))
        assertEquals(1.inv(), map.indexOf(4, "x"))
        assertEquals(-1, IndexedArrayMap().indexOf(3, "c"))
    }
}
