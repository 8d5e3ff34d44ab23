package ui

/** Compose's modifier. */
typealias Modifier = androidx.compose.ui.Modifier

/** Compose's horizontal alignment. */
typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
