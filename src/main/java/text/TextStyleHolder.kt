package text

/** Compose's text style. */
typealias TextStyleHolder = androidx.compose.ui.text.TextStyle
