// Stand-ins for Compose's layout node internals under project names (library internals): a layout
// node and the owner that maps its coordinates, subcompose slot handles and their table, and an
// alignment line's key.
package layout

open class LayoutNode(@JvmField var attached: Boolean) {
    fun isAttached(): Boolean = attached
}

class NodeOwner {
    @JvmField val transformed = ArrayList<LayoutNode>()

    fun transform(node: LayoutNode, values: FloatArray) {
        transformed += node
    }
}

object NodeOwners {
    @JvmField val owner = NodeOwner()

    fun ownerOf(node: LayoutNode): NodeOwner = owner
}

class SlotHandle {
    @JvmField var disposed = false

    fun dispose() {
        disposed = true
    }
}

class SlotTable(@JvmField val keys: List<Any?>, @JvmField val activeCount: Int)

class AlignmentKey(val name: String)

/** A subcomposed slot: whether it must recompose. */
class SlotInfo {
    @JvmField var forceRecompose = false
}

/** A subcompose layout's state: its root node, slot count and slots. */
class SubcomposeState(@JvmField val root: layoutnode.UiNode) {
    @JvmField var childCount = 0
    @JvmField val slots = LinkedHashMap<Any?, SlotInfo>()
}

/** What hosts a subcompose layout. */
class SubcomposeHost(private val state: SubcomposeState) {
    fun state(): SubcomposeState = state
}
