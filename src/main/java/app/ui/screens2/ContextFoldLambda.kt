/*
 * Supplies the combine step for folds over coroutine contexts, with kind choosing the step: a
 * counter, a count of thread context elements, a search for the first one, installing them into a
 * ThreadState, joining elements into text, or adding an element to a context. first is the running
 * value and second the current element. Most branches cast both, so pairing a kind with the wrong
 * argument types throws ClassCastException. The file-level suppression gives access to internal
 * types such as CombinedContext and ThreadState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.screens2

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState

/** Two-argument fold steps, mostly over coroutine context elements, selected by [kind]. */
class ContextFoldLambda(val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> return Unit
            1 -> return (first as Int) + 1
            2 -> {
                // Counts thread context elements; a single element is returned itself
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // Starting from 0, the first thread element is returned as itself. The next
                    // one sees a non-Int, counts it as 1 and returns 2, and a third returns 3.
                    val count = first as? Int ?: 1
                    return if (count == 0) element else count + 1
                }
                return first
            }
            3 -> {
                // The first match found is kept. The result stays null until second is a thread
                // context element.
                val found = first as ThreadContextElement<*>?
                return found ?: second as? ThreadContextElement<*>
            }
            4 -> {
                val state = first as ThreadState
                val element = second as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext receives the state's context, and its result is stored
                    // in state alongside the element.
                    state.append(element, element.updateThreadContext(state.context))
                }
                return state
            }
            5 -> {
                val acc = first as String
                val element = second as CoroutineContext.Element
                // Starting from an empty string, elements A and B give "A", then "A, B".
                return if (acc.isEmpty()) element.toString() else "$acc, $element"
            }
            6 -> {
                // Adds the element to the context and keeps the interceptor last
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                val removed = acc.minusKey(element.key)
                // Example: adding Name to [Job, Dispatcher] removes nothing, finds the interceptor
                // Dispatcher and leaves Job, which gives ((Job, Name), Dispatcher).
                return if (removed === EmptyCoroutineContext) element else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(removed, element) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                        else CombinedContext(CombinedContext(left, element), interceptor)
                    }
                }
            }
            // Kinds 0, 1 and 7 ignore second.
            7 -> return first as Boolean
            8 -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
            else -> return (first as CoroutineContext).plus(second as CoroutineContext.Element)
        }
    }
}
