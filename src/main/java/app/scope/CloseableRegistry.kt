/*
 * Collects AutoCloseable objects in insertion order without duplicates. addCloseable stores each
 * one under lock, or closes it at once when the closed flag is set, wrapping any failure in
 * RuntimeException.
 */
package app.scope

class CloseableRegistry {
    private val closeables = LinkedHashSet<AutoCloseable>()
    private val keyedCloseables = LinkedHashMap<Any, AutoCloseable?>()

    @Volatile
    private var closed = false
    private val lock = SyncLock()

    private fun closeWithRuntimeException(closeable: AutoCloseable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
    fun addCloseable(closeable: AutoCloseable) {
        if(closed) {
           closeWithRuntimeException(closeable)
        } else {
            synchronized(lock) {
                closeables.add(closeable)
            }
        }
    }


}
