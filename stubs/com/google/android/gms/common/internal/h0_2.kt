// Stand-in for Play services' precondition helper (obfuscated, not public): g checks a non-null value.
package com.google.android.gms.common.internal

object h0_2 {
    fun g(value: Any?) {
        requireNotNull(value)
    }
}
