package gestures

/** Compose's scroll orientation. */
typealias Direction = androidx.compose.foundation.gestures.Orientation
