// Stand-in for kotlinx.serialization's JSON element serializers (obfuscated, not public): b is each
// one's descriptor, from the served JSON library; JsonLiteral's own is internal, so it is a string
// primitive under that name.
package pd

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

object p {
    @JvmField
    val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

object m_2 {
    @JvmField
    val b: SerialDescriptor = JsonNull.serializer().descriptor
}

object k_2 {
    @JvmField
    val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

object o_2 {
    @JvmField
    val b: SerialDescriptor = JsonObject.serializer().descriptor
}

object d_2 {
    @JvmField
    val b: SerialDescriptor = JsonArray.serializer().descriptor
}
