// Stand-in for Compose's view holder with its coroutine scope (not public).
package app.lambda

import kotlinx.coroutines.CoroutineScope

class ViewScopeHolder(@JvmField val view: Any?, @JvmField val scope: CoroutineScope)
