/*
 * A zero-argument function that always throws IllegalStateException when invoked, reporting a
 * missing LocalLifecycleOwner; Absent is its shared instance.
 */
package compose.local

import kotlin.jvm.internal.Lambda

class MissingLifecycleOwner(arity: Int) : Lambda<Any?>(arity), () -> Any? {
    override fun invoke(): Any? {
        throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
    }

    companion object {
        val Absent = MissingLifecycleOwner(0)
    }
}
