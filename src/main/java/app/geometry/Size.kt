package app.geometry

import androidx.compose.ui.geometry.Size

/** A size packed as Compose packs it: the width's float bits high, the height's low. */
fun Size(packed: Long): Size = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
