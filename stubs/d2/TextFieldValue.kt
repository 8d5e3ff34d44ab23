// Stand-ins for Compose's internal text editing values (obfuscated, not public): z_2 is a text
// field's value (text, selection, composition), a_2 the command that commits text.
package d2

class z_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?) {
    companion object {
        /** A copy with the given text and selection; the composition is kept. */
        @Suppress("UNUSED_PARAMETER")
        fun a(value: z_2, text: Any?, selection: Any?, defaults: Int): z_2 = z_2(text, selection, value.c)
    }
}

class a_2(@JvmField val text: String, @JvmField val newCursorPosition: Int)

/** An edit command. */
