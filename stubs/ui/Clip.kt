// Stand-in for two library helpers (not served): Firestore's encoded path decoding (segments end in
// \u0001\u0001, and \u0001\u0010 and \u0001\u0011 stand for \u0000 and \u0001 inside a segment) and Guava's state check.
@file:JvmName("ClipKt")

package ui

fun decodePath(encoded: String): List<String> {
    val segments = ArrayList<String>()
    val segment = StringBuilder()
    var index = 0
    while (index < encoded.length - 1) {
        val c = encoded[index]
        val next = encoded[index + 1]
        if (c == '\u0001' && next == '\u0001') {
            segments.add(segment.toString())
            segment.setLength(0)
            index += 2
        } else if (c == '\u0001') {
            segment.append(if (next == '\u0010') '\u0000' else '\u0001')
            index += 2
        } else {
            segment.append(c)
            index++
        }
    }
    return segments
}

/** Guava's state check, message first: fails with IllegalStateException when condition is false. */
fun checkState(message: String, condition: Boolean) {
    check(condition) { message }
}
