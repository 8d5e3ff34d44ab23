// Stand-in for kotlinx.serialization's internal deferred descriptor (obfuscated, not public): the
// descriptor is computed on first use.
package pd

fun i(provider: () -> Any?): Lazy<Any?> = lazy(provider)
