@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose ui's node factory and node setters (ComposeUiNode's companion, internal) under their
// obfuscated names: b makes a node, c sets its modifier, d its composition locals, e its measure
// policy and f its key hash.
package o1

import androidx.compose.ui.node.ComposeUiNode

object i {
    @JvmField
    internal val b = ComposeUiNode.Constructor

    @JvmField
    internal val c = ComposeUiNode.SetModifier

    @JvmField
    internal val d = ComposeUiNode.SetResolvedCompositionLocals

    @JvmField
    internal val e = ComposeUiNode.SetMeasurePolicy

    @JvmField
    internal val f = ComposeUiNode.SetCompositeKeyHash
}
