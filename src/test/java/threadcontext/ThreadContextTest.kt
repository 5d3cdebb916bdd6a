/*
 * Tests this package's updateThreadContext and restoreThreadContext with a logging
 * ThreadContextElement. With no such element, update gives NO_THREAD_ELEMENTS_MARKER and no calls
 * are made. With one element, that element's old state comes back as is. With two, update gives a
 * ThreadState and restore runs in reverse order.
 */
package threadcontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadContextTest {
    private val log = mutableListOf<String>()

    private inner class Tagged(val tag: String) : ThreadContextElement<String> {
        // A new key object for each instance keeps Tagged("a") + Tagged("b") as two elements; with
        // a shared key, the second would replace the first.
        override val key = object : CoroutineContext.Key<Tagged> {}
        override fun updateThreadContext(context: CoroutineContext): String {
            log += "update $tag"
            return "old $tag"
        }
        override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
            log += "restore $tag to $oldState"
        }
    }

    @Test
    fun noElementsGiveTheMarkerAndRestoreNothing() {
        // CoroutineName is not a ThreadContextElement, so it is skipped.
        val context = EmptyCoroutineContext + CoroutineName("plain")
        val state = updateThreadContext(context, null)
        assertSame(NO_THREAD_ELEMENTS_MARKER, state)
        restoreThreadContext(context, state)
        assertTrue(log.isEmpty())
    }

    @Test
    fun oneElementKeepsItsOldValue() {
        val context = CoroutineName("n") + Tagged("a")
        val state = updateThreadContext(context, null)
        assertEquals("old a", state)
        restoreThreadContext(context, state)
        assertEquals(listOf("update a", "restore a to old a"), log)
    }

    @Test
    fun twoElementsRestoreInReverse() {
        val context = Tagged("a") + Tagged("b")
        val state = updateThreadContext(context, null)
        assertTrue(state is ThreadState)
        restoreThreadContext(context, state)
        assertEquals(listOf("update a", "update b", "restore b to old b", "restore a to old a"), log)
    }
}
