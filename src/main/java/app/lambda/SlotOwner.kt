package app.lambda

/** The items of a lazy layout that something pins. */
typealias SlotOwner = androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList
