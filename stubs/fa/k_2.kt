// Stand-in for Firestore's consumer callback (obfuscated, not served).
package fa

fun interface k_2 {
    fun accept(value: Any?)
}
