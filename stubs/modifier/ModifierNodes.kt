// Stand-ins for Compose's modifier node internals (not public): a node that can be attached.
package modifier

open class AttachableNode {
    @JvmField var isAttached = false
}
