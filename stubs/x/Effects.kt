// Stand-ins for a library's internal effect types (obfuscated, not public): h_2 is an effect; l_2
// loads the thing a holds, k_2 and m_2 end a load, d_2 and e_2 add and remove a player, n_2 selects.
package x

open class h_2

class l_2(@JvmField val a: Any?) : h_2()

class k_2(@JvmField val a: Any?) : h_2()

class m_2(@JvmField val a: Any?) : h_2()

class n_2 : h_2()

class d_2 : h_2()

class e_2(@JvmField val a: Any?) : h_2()
