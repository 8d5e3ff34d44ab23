// Stand-in for Compose's node host (not public): the state it currently holds.
package nodehost

class HostNode(@JvmField var state: Any?) {
    fun currentState(): Any? = state
}
