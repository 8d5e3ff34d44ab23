// Stand-ins for Compose's internal layout node set (obfuscated, not public): e0_2 is a layout node
// (B tells whether it is attached), t1_2 a sorted set of nodes, f1_2 its comparator by depth then
// identity, and n_2.b makes the map of node depths.
package o1

import java.util.TreeSet

open class e0_2(@JvmField val depth: Int, @JvmField var attached: Boolean) {
    fun B(): Boolean = attached
}

class f1_2(val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val byDepth = (first as e0_2).depth.compareTo((second as e0_2).depth)
        return if (byDepth != 0) byDepth else System.identityHashCode(first).compareTo(System.identityHashCode(second))
    }
}

class t1_2(comparator: f1_2) : TreeSet<Any?>(comparator)

object n_2 {
    @JvmField
    val b: () -> Any? = { HashMap<Any?, Int>() }
}

/** A library's state observer registration (obfuscated): m registers an owner. */
object f_2 {
    @JvmField val registered = ArrayList<Any?>()

    fun m(owner: Any?) {
        registered += owner
    }
}
