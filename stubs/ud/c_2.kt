// Stand-in for okhttp's request-body factory (its internal, obfuscated form).
package ud

import td.j

object c_2 {
    /** Read so that the factory is initialised. */
    @JvmField val a: Any = Any()

    /** A request body holding the buffer's bytes, as JSON when json is set. */
    @JvmStatic
    fun d(buffer: j, json: Boolean): td.c0_2 = Body(buffer.text.toString().toByteArray(), json)

    class Body(@JvmField val bytes: ByteArray, @JvmField val json: Boolean) : td.c0_2()
}
