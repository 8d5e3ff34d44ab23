// Stand-in for gRPC's status (obfuscated, not served): a code.
package pb

class k1_2(@JvmField val code: String)
