// Compose's modifier under the name a decoration takes.
package modifier

typealias UiModifier = androidx.compose.ui.Modifier
