// Stand-ins for ConstraintLayout's solver rows (obfuscated; the served solver keeps them internal):
// d_2 is a row, e_2 a variable with its nine strengths p.
package o2

class d_2

class e_2 {
    @JvmField
    val p = FloatArray(9)

    override fun toString(): String = "SolverVariable"
}
