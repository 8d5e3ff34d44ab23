// Compose's graphicsLayer modifier under its obfuscated name, for SettingsIconContent: of the
// layer's values it turns the content by the fifth, the rotation in degrees.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    /**
     * Only the rotation takes effect here; Compose's graphicsLayer applies every one of these
     * values.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, rotationZ: Float, shape: Shape?, clip: Boolean, defaults: Int): Modifier =
        modifier.graphicsLayer(rotationZ = rotationZ)
}
