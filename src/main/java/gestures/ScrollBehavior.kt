package gestures

/** Compose's fling behaviour. */
typealias ScrollBehavior = androidx.compose.foundation.gestures.FlingBehavior
