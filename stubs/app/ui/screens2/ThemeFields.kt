@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3's colour scheme and typography, and foundation's row scope (internal), read under
// their obfuscated member names by this package's compiled-style pieces. Colours are packed as
// Compose packs a Color; a row scope's a is itself, and a(scope, modifier) weighs a child 1.
package app.ui.screens2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier

internal val ColorScheme.c get() = primaryContainer.value.toLong()
internal val ColorScheme.d get() = onPrimaryContainer.value.toLong()
internal val ColorScheme.q get() = onSurface.value.toLong()
internal val ColorScheme.r get() = surfaceVariant.value.toLong()
internal val ColorScheme.s get() = onSurfaceVariant.value.toLong()
internal val ColorScheme.y get() = errorContainer.value.toLong()
internal val ColorScheme.z get() = onErrorContainer.value.toLong()

internal val Typography.e get() = headlineMedium
internal val Typography.g get() = titleLarge
internal val Typography.k get() = bodyMedium
internal val Typography.l get() = bodySmall
internal val Typography.n get() = labelMedium

internal val RowScopeInstance.a: RowScopeInstance get() = this

internal fun RowScopeInstance.a(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
