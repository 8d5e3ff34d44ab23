// Stand-in for the Kotlin runtime's string builder helpers (internal): startWith starts a builder
// with a prefix, finish appends a number and a closing character.
package strings

object StringBuilders {
    fun startWith(prefix: String): StringBuilder = StringBuilder(prefix)

    fun finish(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
