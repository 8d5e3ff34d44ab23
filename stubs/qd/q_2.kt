// Stand-in for kotlinx.serialization-json's internal string printer (obfuscated, not public): a()
// appends the value as a quoted JSON string.
package qd

import app.escape.JsonEscapes

object q_2 {
    fun a(builder: StringBuilder, value: String) {
        builder.append('"')
        for (c in value) {
            val escape = if (c.code < JsonEscapes.escapeStrings.size) JsonEscapes.escapeStrings[c.code] else null
            if (escape != null) builder.append(escape) else builder.append(c)
        }
        builder.append('"')
    }
}
