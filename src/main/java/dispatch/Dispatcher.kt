/*
 * Hands the purchases layer's backend work to its serial queue. submit queues a task under a key
 * only when none with that key is waiting, and hands the error of a failed task to onError.
 */
package dispatch

import com.revenuecat.purchases.PurchasesException
import queue.SerialQueue

class Dispatcher(val queue: SerialQueue) {
    private val pendingKeys = HashSet<String>()

    fun enqueue(task: Runnable) {
        queue.enqueue(task)
    }

    fun submit(key: String, task: Runnable, onError: (Any?) -> Any?) {
        synchronized(pendingKeys) {
            if (!pendingKeys.add(key)) return
        }
        queue.enqueue {
            synchronized(pendingKeys) { pendingKeys.remove(key) }
            try {
                task.run()
            } catch (e: PurchasesException) {
                onError(e.error)
            }
        }
    }
}
