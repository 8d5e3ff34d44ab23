// Stand-in for an internal Play services interface (obfuscated, not public): only implemented here,
// it declares no members that the project calls.
package com.google.android.gms.common.api.internal

interface s_2
