// Stand-in for a Play services listener source (obfuscated, not public): a registers callbacks.
package y6

class Registrar {
    @JvmField val callbacks = ArrayList<Any?>()

    fun zzf(callback: Any?) {
        callbacks += callback
    }
}

class a_2(@JvmField val a: Registrar)
