// Stand-in for Firebase Sessions' internal session configs (obfuscated, not public): b is the empty
// configs, which stand in for data that could not be read.
package xa

class h_2 private constructor() {
    companion object {
        @JvmField
        val b = h_2()
    }
}
