// Stand-ins for Compose's layout node internals (not public): a node with its children, modifier
// nodes and layout delegate; the measure pass of each child (place order, usage, flags); the
// coordinators with their shared layer scope; and the invalidations a node records.
package layoutnode

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf

open class UiNode {
    @JvmField val delegate = NodeDelegate(this)
    @JvmField val nodes = ModifierNodes()
    @JvmField val children = mutableVectorOf<UiNode>()
    @JvmField var placeOrderValue = Int.MAX_VALUE
    @JvmField var relayoutRequests = 0
    @JvmField var layerInvalidations = 0

    fun children(): List<UiNode> = children.asMutableList()

    fun childVector(): MutableVector<UiNode> = children

    fun placeOrder(): Int = placeOrderValue

    fun invalidateLayers() {
        layerInvalidations++
    }

    fun requestRelayout() {
        relayoutRequests++
    }

    companion object {
        /**
         * Only sets the delegate's pending flag and ignores forceRequest and flags, whereas
         * Compose's LayoutNode.requestRemeasure also asks the node's owner to schedule a measure.
         */
        fun requestRemeasure(node: UiNode, forceRequest: Boolean, flags: Int) {
            node.delegate.pending = true
        }
    }
}

class ModifierNodes {
    @JvmField var head: Any? = null
}

class UsageFlags {
    @JvmField var used = false
    @JvmField var previouslyUsed = false
}

class LayoutResult {
    @JvmField var placements = 0

    fun placeChildren() {
        placements++
    }
}

open class Coordinator(@JvmField val parent: Coordinator?) {
    @JvmField var layerInvalidations = 0
    @JvmField val result = LayoutResult()
    @JvmField var measuredWith: Long? = null

    fun invalidateLayer() {
        layerInvalidations++
    }

    fun layoutResult(): LayoutResult = result

    fun measureWith(constraints: Long) {
        measuredWith = constraints
    }

    companion object {
        @JvmField val sharedLayerScope = LayerScope()
    }
}

class LayerScope {
    @JvmField var outline: Any? = null
    @JvmField var shape: border.BorderShape = border.BorderShape { _, _, _ -> graphics.Outline() }
    @JvmField var size: Long = 0L
    @JvmField var layoutDirection: Any? = null
    @JvmField var density: Any? = null
}

class MeasurePass(@JvmField val delegate: NodeDelegate) {
    @JvmField var needsRelayout = false
    @JvmField var previousPlaceOrder = Int.MAX_VALUE
    @JvmField var placeOrder = Int.MAX_VALUE
    @JvmField var isPlaced = false
    @JvmField var usage = 0
    @JvmField val flags = UsageFlags()
    @JvmField var notPlacedMarks = 0
    private val coordinator = Coordinator(null)

    fun markNotPlaced() {
        notPlacedMarks++
    }

    fun coordinator(): Coordinator = coordinator
}

class NodeDelegate(@JvmField val node: UiNode) {
    @JvmField val measurePass = MeasurePass(this)
    @JvmField var lookaheadPass: MeasurePass? = null
    @JvmField var placedCount = 0
    @JvmField var pending = false
    @JvmField var constraints = 0L
    private val outer = Coordinator(null)

    fun outerCoordinator(): Coordinator = outer
}

/**
 * Only records a label for each call, whereas Compose's invalidateLayer, invalidateMeasurement and
 * invalidateDraw on a modifier node invalidate that node's layer, measurement or drawing.
 */
object NodeInvalidation {
    @JvmField val invalidated = ArrayList<String>()

    fun invalidateLayer(node: Any?) {
        invalidated += "layer"
    }

    fun invalidateMeasurement(node: Any?) {
        invalidated += "measurement"
    }

    fun invalidateDraw(node: Any?) {
        invalidated += "draw"
    }
}

open class LocalConsumerNode : modifier.AttachableNode() {
    @JvmField var refreshes = 0

    fun refreshLocals() {
        refreshes++
    }
}
