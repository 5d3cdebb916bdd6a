/*
 * Installs coroutine-context values on the current thread and undoes them. updateThreadContext
 * returns a marker when there are no ThreadContextElements, the single element's old value when
 * there is exactly one, or a ThreadState holding every old value. restoreThreadContext must
 * receive that same result and the same context.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS_MARKER = Symbol("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS_MARKER) return
    if (oldState is ThreadState) {
        val elements = oldState.elements
        var idx = elements.size - 1
        // restore in reverse order of update
        while (idx >= 0) {
            elements[idx]!!.restoreThreadContext(context, oldState.values[idx])
            idx--
        }
    } else {
        // A result that is not a ThreadState means exactly one element was updated; it is found
        // again here and given its old value.
        val element = context.fold(null, FindElementFn) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    var oldState = oldState
    // A null oldState means no count was passed in, so the elements are counted here.
    if (oldState == null) {
        oldState = context.fold(0, CountElementsFn)!!
    }
    return when {
        oldState === 0 -> NO_THREAD_ELEMENTS_MARKER
        oldState is Int -> context.fold(ThreadState(context, oldState), CollectStateFn)
        else -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
