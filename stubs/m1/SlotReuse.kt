// Stand-ins for Compose's internal subcompose slot reuse types (obfuscated, not public): a1_2 is the
// reuse policy (a keeps the slots to retain, b tells whether two slots are compatible), z0_2 the set
// of slot ids, f0_2 a layout's coordinates.
package m1

interface a1_2 {
    fun a(slotIds: z0_2)

    fun b(slotId: Any?, reusableSlotId: Any?): Boolean
}

class z0_2 {
    @JvmField
    val a: MutableSet<Any?> = LinkedHashSet()
}

interface f0_2
