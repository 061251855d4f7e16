/*
 * Runs queued actions, in the order they were queued, on the executor it is given.
 */
package app.dispatch

import java.util.concurrent.Executor

class ActionQueue(private val executor: Executor) {
    fun enqueue(action: () -> Any?) {
        executor.execute { action() }
    }
}
