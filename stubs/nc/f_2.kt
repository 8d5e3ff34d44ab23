// The standard library's function types under their obfuscated names.
package nc

typealias a_2 = () -> Unit
typealias c_2 = (Any?) -> Unit
typealias e_2 = (Any?, Any?) -> Any?
typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
