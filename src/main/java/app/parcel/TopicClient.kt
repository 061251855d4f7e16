/*
 * Schedules topic subscriptions and unsubscriptions, and sends them in order when sync starts;
 * each scheduled operation's task completes once it has been sent.
 */
package app.parcel

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class TopicClient(private val sender: (TopicRequest) -> Unit) {
    private val pending = ArrayDeque<Pair<TopicRequest, TaskCompletionSource<Void>>>()

    @Synchronized
    fun scheduleOperation(request: TopicRequest): Task<Void> {
        val source = TaskCompletionSource<Void>()
        pending.addLast(request to source)
        return source.task
    }

    fun startSync() {
        while (true) {
            val (request, source) = synchronized(this) { pending.removeFirstOrNull() } ?: return
            try {
                sender(request)
                source.setResult(null)
            } catch (e: Exception) {
                source.setException(e)
            }
        }
    }
}
