// Stand-in for a conflated signal channel (kotlinx-coroutines internals): offer counts the signals.
package channels

class SignalChannel {
    @JvmField var offers = 0

    fun offer(signal: Any?): Boolean {
        offers++
        return true
    }
}
