package foundation

/** Compose's border stroke. */
typealias Border = androidx.compose.foundation.BorderStroke
