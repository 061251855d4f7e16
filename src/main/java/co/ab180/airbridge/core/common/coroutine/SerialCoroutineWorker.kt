/*
 * Runs launched blocks one after another, in the order they were launched, on one named thread.
 * dealloc cancels what is left and stops the thread.
 */
package co.ab180.airbridge.core.common.coroutine

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SerialCoroutineWorker(name: String) {
    private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }
        .asCoroutineDispatcher()
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private val turn = Mutex()

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        scope.launch { turn.withLock { block() } }

    fun dealloc() {
        scope.cancel()
        dispatcher.close()
    }
}
