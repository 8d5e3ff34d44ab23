/*
 * Logs a flow failure, then emits an empty list to the collector.
 */
package chat.firebase

import kotlinx.coroutines.flow.FlowCollector

// Fehlerbehandlung für Flow-Abfragen
suspend fun <T> ChatErrorHandler(source: Int, trySend: FlowCollector<List<T>>, error: Throwable) {
    // Source 0 labels the messages flow; every other value labels the rooms query.
    val sourceName = when(source) { 0 -> "getChatMessages Flow"; else -> "getUserChatRooms" }
    println("Debug: Fehler in $sourceName: ${error.message}")
    error.printStackTrace()
    trySend.emit(emptyList())
}
