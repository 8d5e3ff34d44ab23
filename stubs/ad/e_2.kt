// Stand-in for core's font request delivery (obfuscated, not public): kind 2 hands the typeface to
// the callback.
package ad

class e_2(val kind: Int, val callback: Any?, val typeface: Any?) : Runnable {
    override fun run() {
        (callback as e6.i).typefaces += typeface
    }
}
