// Stand-in for Compose's shader brush (internal): the shader it paints with.
package app.colorspace

import android.graphics.Shader

interface ShaderHolder {
    val shader: Shader?
}
