/*
 * Fold step that returns 0 when there are no ThreadContextElements, the element itself when there
 * is exactly one, and otherwise the count.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

internal object CountElementsFn: Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(accumulator: Any?, element: CoroutineContext.Element): Any? {
        // Example: the first element turns 0 into that element; the second element is not an Int,
        // so it counts as 1 and gives 2.
        return if (element is ThreadContextElement<*>) (accumulator as? Int ?: 1).let { if (it == 0) element else it + 1 }
            else accumulator
    }
}
