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
