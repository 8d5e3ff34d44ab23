/*
 * Keeps the first value a flow emits in the given Ref.ObjectRef and stops collection by throwing
 * AbortFlowException, so the value stays readable through the holder afterwards; both caseIndex
 * branches behave identically.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

// Stores the emitted value and aborts the flow.
class ValueCaptureCollector(
    val resultHolder: Ref.ObjectRef<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (caseIndex == 0) {
            resultHolder.element = value
            throw AbortFlowException(this)
        } else {
            resultHolder.element = value
            throw AbortFlowException(this)
        }
    }
}
