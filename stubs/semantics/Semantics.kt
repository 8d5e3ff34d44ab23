// Stand-ins for Compose's semantics configuration under project names (library internals): a map
// from keys to values.
package semantics

class SemanticsKey(val name: String)

class SemanticsConfig {
    @JvmField val values = LinkedHashMap<SemanticsKey, Any?>()

    fun set(key: SemanticsKey, value: Any?) {
        values[key] = value
    }
}
