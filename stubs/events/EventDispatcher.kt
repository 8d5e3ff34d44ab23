// Stand-in for a library event dispatcher (no source here): it keeps the events handed to it, and the
// listener sees each one after it.
package events

class EventDispatcher(@JvmField val listener: callbacks.ValueCallback?) {
    @JvmField val handled = ArrayList<Event>()

    fun handle(event: Event) {
        handled += event
    }
}
