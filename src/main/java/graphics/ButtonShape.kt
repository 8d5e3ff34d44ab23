package graphics

/** Compose's shape. */
typealias ButtonShape = androidx.compose.ui.graphics.Shape
