@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Compose's shadow layer element (internal) read under its obfuscated field names: a the shape, b
// whether it clips, c the ambient colour, d the spot colour.
package app.lambda

import androidx.compose.ui.draw.ShadowGraphicsLayerElement

internal val ShadowGraphicsLayerElement.a get() = shape
internal val ShadowGraphicsLayerElement.b get() = clip
internal val ShadowGraphicsLayerElement.c get() = ambientColor.value.toLong()
internal val ShadowGraphicsLayerElement.d get() = spotColor.value.toLong()
