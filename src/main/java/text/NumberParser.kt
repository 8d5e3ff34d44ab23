/*
 * For example, " 12,50 " gives 12.5, while "1.234,5" becomes "1.234.5" and gives null.
 */
package text

/**
 * Reads an amount as typed: surrounding blanks ignored, a decimal comma (12,50) as well as a
 * point; null when it is not a number.
 */
object NumberParser {
    @JvmStatic
    fun parseAmount(text: String): Double? = text.trim().replace(',', '.').toDoubleOrNull()
}
