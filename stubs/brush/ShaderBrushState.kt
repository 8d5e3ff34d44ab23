// Stand-in for Compose's shader brush painter state (internal): the size it draws at and its brush.
package brush

import androidx.compose.runtime.State

class ShaderBrushState(@JvmField val size: State<*>, @JvmField val holder: app.colorspace.ShaderHolder)
