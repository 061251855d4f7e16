/*
 * TopicContinuation's failing factory, its error texts, the id check of the Task continuation and
 * the client continuation that schedules a topic operation and starts sync.
 */
package app.parcel

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.gson.o_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.ExecutionException

@RunWith(RobolectricTestRunner::class)
class TopicContinuationTest {
    @Test
    fun factoryThrowsAndMessagesNameTheTopic() {
        // With kind 6, create() throws, and the exception's message is just the topic string.
        assertEquals("news", assertThrows(o_2::class.java) { TopicContinuation("news", 6).create() }.message)
        // get() puts a fixed prefix in front of the topic, and the prefix depends on the kind:
        // kind 5 and kind 0 give different texts.
        assertEquals("Unsupported animation effect - fade", TopicContinuation("fade", 5).get())
        assertEquals("Incorrect gradient direction parameter - up", TopicContinuation("up", 0).get())
    }

    @Test
    fun idMustEndWithTheTopic() {
        val continuation = TopicContinuation("abc", 1)
        // A result that ends with the topic, x_abc, gives back the topic itself. abc_x only starts
        // with it, so it throws.
        assertEquals("abc", continuation.then(Tasks.forResult("x_abc")))
        assertThrows(ExecutionException::class.java) { continuation.then(Tasks.forResult("abc_x")) }
        val failure = IllegalStateException("offline")
        val failed = TaskCompletionSource<String>().apply { setException(failure) }.task
        // When the task has failed, its own exception is the cause of the thrown
        // ExecutionException, so callers can unwrap it once to get the original error.
        assertSame(failure, assertThrows(ExecutionException::class.java) { continuation.then(failed) }.cause)
    }

    @Test
    fun clientContinuationSchedulesTheOperationAndStartsSync() {
        val sent = mutableListOf<TopicRequest>()
        val client = TopicClient { sent += it }
        // Kind 0 sends a request tagged U and kind 1 sends one tagged S, each through the client's
        // callback in call order.
        val unsubscribed = TopicContinuation("news", 0).then(client)
        val subscribed = TopicContinuation("sport", 1).then(client)
        assertEquals(listOf(TopicRequest("U", "news"), TopicRequest("S", "sport")), sent)
        // The two returned tasks are already finished when then() returns.
        assertTrue(unsubscribed.isComplete && subscribed.isSuccessful)
    }
}
