// Stand-in for the Kotlin runtime's string builder helpers (internal): startWith starts a builder
// with a prefix, finish and appendAndBuild append a number and a closing text.
package strings

object StringBuilders {
    fun startWith(prefix: String): StringBuilder = StringBuilder(prefix)

    fun finish(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun appendAndBuild(value: Long, end: String, builder: StringBuilder): String = builder.append(value).append(end).toString()
}
