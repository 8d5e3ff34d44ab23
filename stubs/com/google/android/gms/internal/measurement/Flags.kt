// Stand-ins for Play services measurement's flag classes (internal, obfuscated; measurement is not
// available here). With no measurement service every feature flag is off and every number 0.
package com.google.android.gms.internal.measurement

object zzpx {
    @JvmStatic fun zza(): Boolean = false
}

object zzrk {
    @JvmStatic fun zza(): Boolean = false
}

object zzoz {
    @JvmStatic fun zza(): Boolean = false
}

object zzpc {
    @JvmStatic fun zzaq(): Long = 0L
    @JvmStatic fun zzM(): Boolean = false
    @JvmStatic fun zzU(): Boolean = false
    @JvmStatic fun zzP(): Long = 0L
    @JvmStatic fun zzQ(): Boolean = false
    @JvmStatic fun zzav(): Boolean = false
    @JvmStatic fun zzz(): Boolean = false
}
