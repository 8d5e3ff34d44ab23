// Stand-ins for okio's buffer and okhttp's request body (their internal, obfuscated forms).
package td

/** Bytes to send. */
abstract class c0_2

/** A growing buffer of UTF-8 text. */
class j {
    @JvmField val text = StringBuilder()

    /** Appends the string. */
    fun Z(str: String): j = apply { text.append(str) }
}
