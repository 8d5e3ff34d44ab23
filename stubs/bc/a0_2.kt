// The standard library's Unit under its obfuscated name: a is the Unit value.
package bc

object a0_2 {
    @JvmField
    val a: Unit = Unit
}
