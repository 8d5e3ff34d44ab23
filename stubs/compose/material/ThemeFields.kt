@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// Material 3's colour scheme and typography, and foundation's row scope (internal), read under
// their obfuscated member names by the compiled-style pieces. Colours are packed as
// Compose packs a Color; a row scope's a is itself, and a(scope, modifier) weighs a child 1.
package compose.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier

val ColorScheme.a get() = primary.value.toLong()
val ColorScheme.b get() = onPrimary.value.toLong()
val ColorScheme.c get() = primaryContainer.value.toLong()
val ColorScheme.d get() = onPrimaryContainer.value.toLong()
val ColorScheme.j get() = tertiary.value.toLong()
val ColorScheme.k get() = onTertiary.value.toLong()
val ColorScheme.q get() = onSurface.value.toLong()
val ColorScheme.r get() = surfaceVariant.value.toLong()
val ColorScheme.s get() = onSurfaceVariant.value.toLong()
val ColorScheme.y get() = errorContainer.value.toLong()
val ColorScheme.z get() = onErrorContainer.value.toLong()
@get:JvmName("getOutline")
val ColorScheme.A get() = outline.value.toLong()

val Typography.d get() = headlineLarge
val Typography.e get() = headlineMedium
val Typography.g get() = titleLarge
val Typography.h get() = titleMedium
val Typography.j get() = bodyLarge

val Typography.k get() = bodyMedium
val Typography.l get() = bodySmall
val Typography.n get() = labelMedium

internal val RowScopeInstance.a: RowScopeInstance get() = this

internal fun RowScopeInstance.a(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
