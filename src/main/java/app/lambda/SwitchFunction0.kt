/*
 * Runs one of many small deferred actions against a single captured object, with caseId choosing
 * the action when invoke is called. Construction pairs the object with a case number, and invoke
 * casts target to the type that case expects, so a mismatched pair fails with a ClassCastException
 * only at call time. The cases build platform helpers such as input method managers and input
 * connections, flip or reset state values, and keep layout-node bookkeeping: invalidation,
 * modifier-local propagation and child placement. Each case returns its own value, and Unit where
 * it only has side effects.
 */
package app.lambda

import android.graphics.Shader
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.saveable.SaveableStateRegistry
import brush.ShaderBrushState
import editor.EditorHost
import focus.FocusDirectionState
import geometry.PackedSize
import app.colorspace.ShaderHolder
import graphics.ShaderSource
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import layout.SlotInfo
import layout.SubcomposeHost
import layoutnode.Coordinator
import layoutnode.LocalConsumerNode
import layoutnode.MeasurePass
import layoutnode.NodeDelegate
import layoutnode.NodeInvalidation
import layoutnode.UiNode
import locals.LocalKey
import locals.ModifierLocalTracker
import modifier.AttachableNode
import nodehost.HostNode
import nodes.TrackedNode
import platform.PendingRequestHolder
import platform.SessionScopeHolder
import popup.PopupHostView
import scope.ContextSupport
import scope.ScopedCallback
import scroll.ScrollIndicator
import scroll.ScrollStatus
import textfield.FieldScrollPosition
import textfield.InputFieldState
import app.util.Dispatcher
import textinput.InputHost
import toggle.ToggleController
import toggle.ToggleNode
import androidx.compose.foundation.gestures.Orientation

/**
 * Several zero-argument lambda bodies merged into one class; [caseId] selects which body runs on [target].
 */
class SwitchFunction0(
    @JvmField val target: Any?,
    @JvmField val caseId: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    // The long argument is not kept.
    constructor(source: ShaderSource, value: Long) : this(source as Any?, 8)

    override fun invoke(): Any? {
        return when (caseId) {
            0 -> SavedStateRegistryHolder(target as SaveableStateRegistry, emptyMap())
            1 -> (target as androidx.lifecycle.ViewModelStoreOwner).viewModelStore
            2 -> {
                val state = target as FocusDirectionState
                val observed = state.observedValue
                val counter = state.counter
                // The counter advances only while it still equals the value last observed, so
                // repeated calls before the next observation bump it once: observed 4 and counter
                // 4 gives 5, and a second call finds 5 unequal to 4 and leaves it.
                if (observed == counter.intValue) {
                    counter.intValue = counter.intValue + 1
                }
                Unit
            }
            3 -> {
                // getSystemService returns a nullable object, so the non-null cast below throws if
                // the context has no input method service; case 9 behaves the same.
                val systemService =
                    ((target as ViewScopeHolder).view as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            // Passing false creates a restricted connection rather than a full editor, as defined
            // by the Android BaseInputConnection constructor; case 10 does the same.
            4 -> BaseInputConnection((target as EditorHost).view, false)
            5 -> {
                val indicator = target as ScrollIndicator
                val idle = ScrollStatus.IDLE
                indicator.status.value = idle
                Unit
            }
            6 -> (target as InputFieldState).currentValue()
            7 -> FieldScrollPosition(target as Orientation, 0.0f)
            // The secondary constructor builds this case from a ShaderSource, so that object must
            // also be a ShaderHolder for this cast to succeed.
            8 -> (target as ShaderHolder).shader
            9 -> {
                val systemService =
                    ((target as Dispatcher).primary as View).context.getSystemService("input_method")
                systemService as InputMethodManager
            }
            10 -> BaseInputConnection((target as InputHost).view, false)
            11 -> {
                val node = target as TrackedNode
                // The pending value is cleared before invalidation, then the layer, measurement
                // and draw are invalidated in that order; this case returns true on every call.
                node.pending = null
                NodeInvalidation.invalidateLayer(node)
                NodeInvalidation.invalidateMeasurement(node)
                NodeInvalidation.invalidateDraw(node)
                true
            }
            12 -> (target as ViewScopeHolder).scope as CoroutineScope
            13 -> (target as HostNode).currentState()
            14 -> {
                val brushState = target as ShaderBrushState
                val size: State<*> = brushState.size
                val shader: Shader?
                // 9205357640488583168L packs two NaN halves: the size is unspecified
                if ((size.value as PackedSize).packed == 9205357640488583168L ||
                    PackedSize.isEmpty((size.value as PackedSize).packed)
                ) {
                    // An unspecified or empty size returns null instead of the holder's shader.
                    shader = null
                } else {
                    val holder = brushState.holder
                    val packed = (size.value as PackedSize).packed
                    // For any other size the holder's current shader is returned as it stands.
                    shader = holder.shader
                }
                shader
            }
            15 -> {
                val flag = (target as ToggleController).flag
                // Inverts the stored Boolean; the cast throws if the flag holds anything other
                // than a Boolean.
                flag.value = !(flag.value as Boolean)
                Unit
            }
            16 -> {
                NodeInvalidation.invalidateDraw(target as ToggleNode)
                Unit
            }
            // The number from the supplied function is clamped to the range 0 to 1: 1.4 becomes
            // 1.0, -0.2 becomes 0.0, and 0.5 passes through.
            17 -> ((target as () -> Any?).invoke() as Number).toFloat().coerceIn(0.0f, 1.0f)
            18 -> {
                val state = (target as SubcomposeHost).state()
                val root = state.root
                val size = root.children().size
                // A recorded child count that differs from the root's actual number of children
                // marks every slot for forced recomposition; with 3 recorded and 2 actual
                // children, all entries are flagged. When the counts match, nothing happens.
                if (state.childCount != size) {
                    val iterator = state.slots.entries.iterator()
                    while (iterator.hasNext()) {
                        (iterator.next().value as SlotInfo).forceRecompose = true
                    }
                    // The remeasure request is skipped when the root's delegate already has one
                    // pending.
                    if (!root.delegate.pending) {
                        UiNode.requestRemeasure(root, false, 7)
                    }
                }
                Unit
            }
            19 -> {
                val popup = target as PopupHostView
                // The result is true only when parent coordinates exist and are attached and the
                // popup already has a content size; if either is missing, the result is false.
                val coordinates = PopupHostView.parentCoordinates(popup)
                (if (coordinates == null || !coordinates.isAttached()) null else coordinates) != null &&
                    popup.getPopupContentSize_bOM6tXw() != null
            }
            20 -> {
                val tracker = target as ModifierLocalTracker
                val attachedKeys: MutableVector<*> = tracker.attachedKeys
                val attachedNodes: MutableVector<*> = tracker.attachedNodes
                val detachedKeys: MutableVector<*> = tracker.detachedKeys
                var i = 0
                tracker.updateScheduled = false
                // Consumers are gathered in a set so each one refreshes exactly once at the end,
                // even when several keys or nodes reach it.
                val set = HashSet<LocalConsumerNode>()
                val detachedNodes: MutableVector<*> = tracker.detachedNodes
                val size = detachedNodes.size
                // Detached nodes and detached keys are parallel vectors read at the same index;
                // for each pair the head of the node's chain is notified, but only while that head
                // is still attached.
                if (size > 0) {
                    var i1 = 0
                    do {
                        val node = detachedNodes[i1] as UiNode
                        val key = detachedKeys[i1] as LocalKey
                        val head = node.nodes.head as AttachableNode
                        if (head.isAttached) {
                            ModifierLocalTracker.notifyConsumers(head, key, set)
                        }
                    } while (++i1 < size)
                }
                // Both vectors of a pair are cleared together so the index pairing holds for the
                // next batch.
                detachedNodes.clear()
                detachedKeys.clear()
                val size1 = attachedNodes.size
                // Attached entries are handled the same way with the counter i, still 0 at this
                // point; here the node itself, rather than a chain head, must be attached.
                if (size1 > 0) {
                    do {
                        val node: AttachableNode = attachedNodes[i] as LocalConsumerNode
                        val key = attachedKeys[i] as LocalKey
                        if (node.isAttached) {
                            ModifierLocalTracker.notifyConsumers(node, key, set)
                        }
                    } while (++i < size1)
                }
                attachedNodes.clear()
                attachedKeys.clear()
                // Refreshing waits until both lists are drained, so each consumer is refreshed
                // after all changes of this pass.
                for (consumer in set) {
                    consumer.refreshLocals()
                }
                Unit
            }
            21 -> {
                val delegate = (target as UiNode).delegate
                // Both the main measure pass and, when present, the lookahead pass are flagged, so
                // each of them lays the node out again.
                delegate.measurePass.needsRelayout = true
                val lookahead = delegate.lookaheadPass
                if (lookahead != null) {
                    lookahead.needsRelayout = true
                }
                Unit
            }
            22 -> {
                val pass = target as MeasurePass
                val delegate = pass.delegate
                val node = delegate.node
                var i = 0
                // Before placing, every child records its previous place order and gets
                // Int.MAX_VALUE as a marker for not placed yet, with isPlaced cleared.
                delegate.placedCount = 0
                val vector: MutableVector<*> = delegate.node.childVector()
                val size = vector.size
                if (size > 0) {
                    var i1 = 0
                    do {
                        val child = (vector[i1] as UiNode).delegate.measurePass
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        if (child.usage == 2) {
                            child.usage = 3
                        }
                    } while (++i1 < size)
                }
                val vector1: MutableVector<*> = node.childVector()
                val size1 = vector1.size
                // Used flags are reset before placement, and the final loop copies the outcome
                // into previouslyUsed.
                if (size1 > 0) {
                    var i1 = 0
                    do {
                        (vector1[i1] as UiNode).delegate.measurePass.flags.used = false
                    } while (++i1 < size1)
                }
                // Placement runs between the resets above and the comparison below, so the
                // comparison sets this pass's order against the previous one.
                pass.coordinator().layoutResult().placeChildren()
                val vector2: MutableVector<*> = node.childVector()
                val size2 = vector2.size
                if (size2 > 0) {
                    var i1 = 0
                    do {
                        val child = vector2[i1] as UiNode
                        // A child whose place order differs from its previous one makes the parent
                        // invalidate its layers and request relayout; for example, an order of 1
                        // that becomes 0 triggers both. A child still at Int.MAX_VALUE was not
                        // placed this time and is also marked not placed.
                        if (child.delegate.measurePass.previousPlaceOrder != child.placeOrder()) {
                            node.invalidateLayers()
                            node.requestRelayout()
                            if (child.placeOrder() == Int.MAX_VALUE) {
                                child.delegate.measurePass.markNotPlaced()
                            }
                        }
                    } while (++i1 < size2)
                }
                val vector3: MutableVector<*> = node.childVector()
                val size3 = vector3.size
                // The last loop reuses i, still 0 here because this case never advanced it, to
                // carry each child's used flag into previouslyUsed.
                if (size3 > 0) {
                    do {
                        val flags = (vector3[i] as UiNode).delegate.measurePass.flags
                        flags.previouslyUsed = flags.used
                    } while (++i < size3)
                }
                Unit
            }
            23 -> {
                val delegate = target as NodeDelegate
                // The outer coordinator is measured again with the constraints the delegate
                // already holds.
                delegate.outerCoordinator().measureWith(delegate.constraints)
                Unit
            }
            24 -> {
                val parent = (target as Coordinator).parent
                // Only the parent's layer is invalidated, and a coordinator without a parent does
                // nothing.
                if (parent != null) {
                    parent.invalidateLayer()
                }
                Unit
            }
            25 -> {
                val block = target as (Any?) -> Any?
                val layerScope = Coordinator.sharedLayerScope
                // The block fills the shared layer scope first, and the outline is built afterward
                // from its shape, size, layout direction and density, so the outline reflects the
                // values the block just set.
                block.invoke(layerScope)
                layerScope.outline = layerScope.shape.createOutline(
                    layerScope.size,
                    layerScope.layoutDirection,
                    layerScope.density
                )
                Unit
            }
            26 -> {
                zc.e0_2.g((target as SessionScopeHolder).scope, null)
                Unit
            }
            27 -> {
                (target as PendingRequestHolder).pending = null
                Unit
            }
            28 -> ContextSupport.resolve((target as CoroutineScope).coroutineContext)
            else -> (target as ScopedCallback).read()
        }
    }
}
