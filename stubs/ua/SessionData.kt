// Stand-in for Firebase Sessions' internal session-data serializer (obfuscated, not public): its
// generator makes a session from the previous one, or a first one from null.
package ua

interface SessionGenerator {
    fun a(previous: Any?): Any?
}

interface k0 {
    val a: SessionGenerator
}

/** The stored session data: the session, the time it went to the background, and per-process data. */
class j0(val a: Any?, val b: Long?, val c: Map<String, Any?>?)
