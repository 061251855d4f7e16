/*
 * Hands the purchases layer's backend work to its serial queue.
 */
package dispatch

import queue.SerialQueue

class Dispatcher(val queue: SerialQueue) {
    fun enqueue(task: Runnable) {
        queue.enqueue(task)
    }
}
