// Stand-in for a cancellable continuation (kotlinx-coroutines internals): cancel records the cause.
package tasks

class CancellableTask {
    @JvmField var cancelled = false
    @JvmField var cause: Throwable? = null

    /**
     * Only records the cause and returns nothing, unlike kotlinx-coroutines' cancel, which returns
     * whether it cancelled the continuation.
     */
    fun cancel(cause: Throwable?) {
        cancelled = true
        this.cause = cause
    }
}
