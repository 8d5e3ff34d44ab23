// Stand-in for an internal coroutine completion callback (obfuscated, not public): j() takes the cause.
package zc

interface i1_2 {
    fun j(cause: Throwable)
}
