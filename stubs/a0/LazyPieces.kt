// Stand-in for Compose's internal lazy layout slots (obfuscated, not public): z_2 gives a slot's
// content type.
package a0

interface z_2 {
    fun b(slotId: Any?): Any?
}

