// Stand-in for Compose's typeface result cache (obfuscated, not public): at most 16 results, least
// recently used first out; androidx.collection's LruCache does the work.
package zb

import androidx.collection.LruCache

@Suppress("UNUSED_PARAMETER")
class c_2(kind: Int) : LruCache<Any, Any>(16)
