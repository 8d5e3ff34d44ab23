// Stand-in for material's internal insets callback holder (obfuscated, not public): c is the bottom
// sheet behavior, b whether it handles gesture insets.
package f9

class h_2(@JvmField val c: Any?, @JvmField val b: Boolean)
