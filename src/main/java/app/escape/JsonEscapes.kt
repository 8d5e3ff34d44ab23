/*
 * Both tables are filled once, on first use, and are indexed by character code.
 */
package app.escape

/**
 * How JSON strings escape each character below 128. A marker of 0 keeps the character, 1 writes
 * its text from [escapeStrings], any other marker is written after a backslash.
 */
object JsonEscapes {
    /**
     * The 93 entries cover codes 0 to 92; backslash, at 92, is the highest code given an escape.
     */
    @JvmField val escapeStrings: Array<String?> = arrayOfNulls(93)
    @JvmField val escapeMarkers: ByteArray = ByteArray(93)

    init {
        for (c in 0 until 32) {
            escapeStrings[c] = "\\u" + c.toString(16).padStart(4, '0')
            escapeMarkers[c] = 1
        }
        for ((c, marker) in listOf('"' to '"', '\\' to '\\', '\t' to 't', '\b' to 'b', '\n' to 'n', '\r' to 'r', '\u000c' to 'f')) {
            escapeStrings[c.code] = "\\" + marker
            escapeMarkers[c.code] = marker.code.toByte()
        }
    }
}
