// appcompat's action mode under its obfuscated name.
package k

typealias a_2 = androidx.appcompat.view.ActionMode
