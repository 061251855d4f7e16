/*
 * Runs queued work one task at a time, in order, on its own background thread.
 */
package queue

import java.util.concurrent.Executors

class SerialQueue {
    private val executor = Executors.newSingleThreadExecutor { runnable -> Thread(runnable, "purchases-serial-queue").apply { isDaemon = true } }

    fun enqueue(task: Runnable) {
        executor.execute(task)
    }
}
