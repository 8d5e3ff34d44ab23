// Stand-ins for Compose's modifier local manager (not public): the keys and nodes attached and
// detached since the last update, and the consumers a key reaches from a node on.
package locals

import androidx.compose.runtime.collection.mutableVectorOf
import layoutnode.LocalConsumerNode
import modifier.AttachableNode

class LocalKey(val name: String)

class ModifierLocalTracker {
    @JvmField val attachedKeys = mutableVectorOf<Any?>()
    @JvmField val attachedNodes = mutableVectorOf<Any?>()
    @JvmField val detachedKeys = mutableVectorOf<Any?>()
    @JvmField val detachedNodes = mutableVectorOf<Any?>()
    @JvmField var updateScheduled = false

    companion object {
        fun notifyConsumers(node: AttachableNode, key: LocalKey, consumers: MutableSet<LocalConsumerNode>) {
            if (node is LocalConsumerNode) consumers += node
        }
    }
}
