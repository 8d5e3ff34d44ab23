package layout

/** Compose's padding values. */
typealias ContentPadding = androidx.compose.foundation.layout.PaddingValues

/** Compose's vertical arrangement. */
typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
