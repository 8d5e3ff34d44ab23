// Stand-ins for Compose's selection handle semantics under project names (library internals): the
// handle key, its info (kind, position, anchor, visible) and what gives a handle's position.
package selection

import semantics.SemanticsKey

object SelectionKeys {
    @JvmField val handle = SemanticsKey("SelectionHandleInfo")
}

data class HandleInfo(val kind: Any?, val position: Long, val anchor: Int, val visible: Boolean)

fun interface HandlePositionProvider {
    fun position(): Long
}
