// Stand-in for a Play services callback (obfuscated, not public) that reports to its owner.
package n8

class b_2(val owner: Any?, val kind: Int)
