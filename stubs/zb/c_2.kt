// Stand-in for Compose's typeface result cache (obfuscated, not public): at most 16 results, least
// recently used first out, as the project's ResultCache keeps them.
package zb

import cache.ResultCache

@Suppress("UNUSED_PARAMETER")
class c_2(kind: Int) : ResultCache(16)
