// Stand-in for Compose's lazy saveable state holder (internal): the registry it saves into and the
// keys restored before.
package app.lambda

import androidx.compose.runtime.saveable.SaveableStateRegistry

class SavedStateRegistryHolder(val registry: SaveableStateRegistry, val restored: Map<String, List<Any?>>)
