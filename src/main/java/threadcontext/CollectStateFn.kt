/*
 * Fold step that, for each ThreadContextElement in a context, installs its value on the current
 * thread. It stores the returned old value and the element in the next slot of the ThreadState, so
 * restoreThreadContext can undo them in reverse order.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CollectStateFn: Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            val castedElement = element as ThreadContextElement<Any?>
            val oldValue = castedElement.updateThreadContext(state.context)
            // Post-increment puts each element in the next free slot, starting at the
            // ThreadState's initial index.
            val idx = state.index++
            state.values[idx] = oldValue
            state.elements[idx] = castedElement
        }
        return state
    }
}
