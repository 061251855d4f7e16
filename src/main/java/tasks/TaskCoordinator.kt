/* Coordinates a work task: keeps the futures and the events handed to it, in order. */
package tasks

import com.google.common.util.concurrent.ListenableFuture
import taskevents.TaskEvent

class TaskCoordinator {
    val futures = ArrayList<ListenableFuture<*>>()
    val events = ArrayList<TaskEvent>()

    fun handleFuture(future: ListenableFuture<*>) {
        futures.add(future)
    }

    fun handleEvent(event: TaskEvent) {
        events.add(event)
    }
}
