package app.colorspace

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb as colorToArgb

/** A Compose colour given as its packed value, converted to an ARGB int. */
fun Long.toArgb(): Int = Color(toULong()).colorToArgb()
