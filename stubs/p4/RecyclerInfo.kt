// Stand-ins for RecyclerView's internal view-info records (obfuscated, not public): w0_2 is a view
// holder, h1_2 its record (a flags, b the PRE info, c the POST info) with a pool d, c1_2 a
// full-span item at position a.
package p4

open class w0_2

class h1_2 {
    @JvmField var a: Int = 0
    @JvmField var b: k3.n_2? = null
    @JvmField var c: k3.n_2? = null

    companion object {
        @JvmField
        val d = Pool()

        fun a(): h1_2 = d.acquire() ?: h1_2()
    }

    class Pool {
        private val records = ArrayDeque<h1_2>()

        fun acquire(): h1_2? = records.removeLastOrNull()

        fun c(record: h1_2) {
            if (records.size < 20) records.addLast(record)
        }
    }
}

class c1_2(@JvmField var a: Int)
