/*
 * Precomputes hex pairs for all 256 byte values. Index it with 0..255, so a signed byte must first
 * be masked with 0xff.
 */
package text

/**
 * For each byte value, its two lowercase hex digits as one Int: the high digit's character in the
 * upper byte, the low digit's in the lower byte (0x1A gives ('1' shl 8) or 'a').
 */
object HexTable {
    @JvmField
    val digitPairs = IntArray(256) { value ->
        val digits = "0123456789abcdef"
        (digits[value shr 4].code shl 8) or digits[value and 0xf].code
    }
}
