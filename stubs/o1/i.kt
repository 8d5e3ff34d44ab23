@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Compose ui's node factory and node setters (ComposeUiNode's companion, internal) under their
// obfuscated names: b makes a node, c sets its modifier, d its composition locals, e its measure
// policy and f its key hash. j is the node and h_2 a node setter, whose value
// each setter casts to its own type.
package o1

import androidx.compose.ui.node.ComposeUiNode

internal typealias j = ComposeUiNode

internal typealias h_2 = ComposeUiNode.(Any?) -> Unit

object i {
    @JvmField
    internal val b = ComposeUiNode.Constructor

    @JvmField
    internal val c = ComposeUiNode.SetModifier as h_2

    @JvmField
    internal val d = ComposeUiNode.SetResolvedCompositionLocals as h_2

    @JvmField
    internal val e = ComposeUiNode.SetMeasurePolicy as h_2

    @JvmField
    internal val f = ComposeUiNode.SetCompositeKeyHash as h_2
}
