// Stand-in for Compose's internal editing buffer (obfuscated, not public; the name it got is material's
// package): f holds the text, b and c the selection, c() the composition (null when none).
package com.google.android.material.datepicker

import a8.s_2

class m_2(text: String, @JvmField var b: Int, @JvmField var c: Int) {
    @JvmField
    val f = s_2(StringBuilder(text))

    @JvmField
    var composition: Any? = null

    fun c(): Any? = composition
}
