// The standard library's three-argument function type under its obfuscated name.
package nc

typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
