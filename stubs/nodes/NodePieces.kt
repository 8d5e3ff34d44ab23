// Stand-ins for Compose's node internals under project names (library internals): a node's
// coordinators (each wrapped by the next one out), the alignment lines it collects from its
// children, and a content draw scope.
package nodes

import layout.AlignmentKey

class Coordinator(@JvmField var wrappedBy: Coordinator?) {
    @JvmField val lines = LinkedHashMap<AlignmentKey, Int>()
}

class Alignments {
    @JvmField var dirty = false
    @JvmField val lineValues = LinkedHashMap<Any?, Any?>()
}

open class AlignmentsOwner(private val inner: Coordinator, @JvmField var placed: Boolean) {
    private val alignments = Alignments()
    @JvmField var layouts = 0

    fun isPlaced(): Boolean = placed

    fun alignments(): Alignments = alignments

    fun layoutChildren() {
        layouts++
        alignments.dirty = false
    }

    fun innerCoordinator(): Coordinator = inner
}

class AlignmentLines(@JvmField val owner: Any?) {
    @JvmField val collected = LinkedHashMap<AlignmentKey, Int>()

    fun linesFor(coordinator: Coordinator): Map<AlignmentKey, Int> = coordinator.lines

    fun positionFor(coordinator: Coordinator, line: AlignmentKey): Int = coordinator.lines[line] ?: 0

    companion object {
        fun addLine(lines: AlignmentLines, line: AlignmentKey, position: Int, coordinator: Coordinator) {
            // Ignores the coordinator and overwrites repeats; Compose's AlignmentLines maps the
            // position out to its owner and merges repeats.
            lines.collected[line] = position
        }
    }
}

class ContentDrawScope {
    @JvmField var contentDrawn = 0

    fun drawContent() {
        contentDrawn++
    }
}
