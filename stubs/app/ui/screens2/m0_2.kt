// Stand-in for kotlinx.serialization-json's internal element descriptor providers (obfuscated into
// this package, not public): kinds 2 to 6 give the descriptors of JsonPrimitive, JsonNull, a JSON
// literal (a primitive), JsonObject and JsonArray.
package app.ui.screens2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class m0_2(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 4 gets JsonPrimitive's descriptor here, while the library's JsonLiteral descriptor
        // has a serial name of its own.
        2, 4 -> JsonPrimitive.serializer().descriptor
        3 -> JsonNull.serializer().descriptor
        5 -> JsonObject.serializer().descriptor
        else -> JsonArray.serializer().descriptor
    }
}
