/*
 * Fold step that keeps the first ThreadContextElement it has found; until one is found, it takes
 * the current element if that element is one.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object FindElementFn: Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(found: Any?, element: CoroutineContext.Element): Any? {
        return (found as? ThreadContextElement<*>) ?: (element as? ThreadContextElement<*>)
    }
}
