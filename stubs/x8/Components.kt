// Stand-ins for the Firebase components interfaces (their internal, obfuscated forms): a
// container of registered components, and a factory that builds a component from it.
package x8

interface u_2

interface d_2 {
    fun h(container: u_2): Any
}
