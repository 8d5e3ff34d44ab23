/*
 * Stores entries in two parallel arrays. hashes keeps one hash per entry in ascending order so
 * that lookups can binary-search it, and keyValues keeps the key and value of entry i at slots 2i
 * and 2i+1. indexOf and indexOfNull return an entry's position or an encoded insertion point, and
 * equals, hashCode and toString walk the first size entries. Code that fills the arrays must keep
 * hashes sorted, keep both arrays in step and keep size within the stored entries.
 */
package app.hashmap

class IndexedArrayMap {
    @JvmField
    var hashes: IntArray = intArrayOf()

    // Contiguous pairs: [key0, value0, key1, value1, ...]
    @JvmField
    var keyValues: Array<Any?> = arrayOf()

    /**
     * This is the number of live entries; slots past size in either array are ignored.
     */
    @JvmField
    var size: Int = 0

    /**
     * Returns the index of the matching entry, or else a negative value whose bitwise inverse is
     * an insertion point. For example, with hashes [3,5,5,7] and an absent key of hash 5, the
     * forward scan stops at 3, so the method returns 3.inv(), which is -4, and inserting at 3
     * keeps equal hashes together.
     */
    fun indexOf(hash: Int, key: Any?): Int {
        val currentSize = size
        if (currentSize == 0) return -1
        val index = hashes.binarySearch(hash, 0, currentSize)
        // The binary search may land on any one of several equal hashes, and the key there may
        // belong to a different entry whose hash collides.
        if (index < 0 || key == keyValues[index shl 1]) return index

        // Check neighbors for exact match
        var end = index + 1
        while (end < currentSize && hashes[end] == hash) {
            if (key == keyValues[end shl 1]) return end
            end++
        }
        var i = index - 1
        while (i >= 0 && hashes[i] == hash) {
            if (key == keyValues[i shl 1]) return i
            i--
        }
        return end.inv() // not found
    }

    fun indexOfNull(): Int {
        val currentSize = size
        if (currentSize == 0) return -1
        // A null key is looked up under hash 0, so it shares its run with the keys whose hash is
        // 0.
        val index = hashes.binarySearch(0, 0, currentSize)
        if (index < 0 || keyValues[index shl 1] == null) return index

        // Check neighbors for null key
        var end = index + 1
        while (end < currentSize && hashes[end] == 0) {
            if (keyValues[end shl 1] == null) return end
            end++
        }
        var i = index - 1
        while (i >= 0 && hashes[i] == 0) {
            if (keyValues[i shl 1] == null) return i
            i--
        }
        return end.inv()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        try {
            if (other is IndexedArrayMap) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val k = keyValues[i shl 1]
                    val v = keyValues[(i shl 1) + 1]
                    // A null value counts only if the key is really present in the other map,
                    // because a missing key also reads as null.
                    val idx = if (k == null) other.indexOfNull() else other.indexOf(k.hashCode(), k)
                    val otherValue = if (idx >= 0) other.keyValues[(idx shl 1) + 1] else null
                    if (v == null) {
                        if (otherValue != null || (k == null && other.indexOfNull() < 0) || (k != null && other.indexOf(
                                k.hashCode(),
                                k
                            ) < 0)
                        ) return false
                    } else if (v != otherValue) return false
                }
                return true
            }
            // Any Map is compared entry by entry, so equal contents give true whatever the map's
            // class.
            if (other is Map<*, *>) {
                if (size != other.size) return false
                for (i in 0 until size) {
                    val k = keyValues[i shl 1]
                    val v = keyValues[(i shl 1) + 1]
                    val otherVal = other[k]
                    if (v == null) {
                        if (otherVal != null || !other.containsKey(k)) return false
                    } else if (v != otherVal) return false
                }
                return true
            }
            return false
        } catch (_: NullPointerException) {
            return false
        } catch (_: ClassCastException) {
            return false
        }
    }

    override fun hashCode(): Int {
        val hashes = hashes
        val array = keyValues
        var result = 0
        var i = 0
        var v = 1
        val s = size
        while (i < s) {
            val value = array[v]
            // Each entry adds its value hash xor its key hash, which is the entry sum that
            // Map.hashCode defines. A null value contributes 0 through Kotlin's nullable hashCode.
            result += value.hashCode() xor hashes[i]
            i++
            v += 2
        }
        return result
    }

    override fun toString(): String {
        if (size <= 0) return "{}"
        // The builder is pre-sized at 28 characters per entry.
        return buildString(size * 28) {
            append('{')
            for (i in 0 until size) {
                if (i > 0) append(", ")
                val key = keyValues[i shl 1]
                // A reference to the map itself prints as a marker, so toString doesn't recurse
                // into itself without end.
                if (key !== this@IndexedArrayMap) append(key) else append("(this Map)")
                append('=')
                val value = keyValues[(i shl 1) + 1]
                if (value !== this@IndexedArrayMap) append(value) else append("(this Map)")
            }
            append('}')
        }
    }
}
