// Stand-in for a Compose node that tracks a pending change (not public).
package nodes

open class TrackedNode {
    @JvmField var pending: Any? = null
}
