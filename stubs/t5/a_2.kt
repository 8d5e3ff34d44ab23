// Stand-in for the datatransport clock interface (its internal, obfuscated form).
package t5

interface a_2 {
    /** The current time in milliseconds. */
    fun d(): Long
}
