/*
 * Runs one launched block at a time on one named thread: a new launch cancels the block before
 * it. dealloc cancels the block and stops the thread.
 */
package co.ab180.airbridge.core.common.coroutine

import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SingleCoroutineWorker(name: String) {
    private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, name).apply { isDaemon = true } }
        .asCoroutineDispatcher()
    private val scope = CoroutineScope(dispatcher + SupervisorJob())
    private var job: Job? = null

    @Synchronized
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        job?.cancel()
        return scope.launch(block = block).also { job = it }
    }

    fun dealloc() {
        scope.cancel()
        dispatcher.close()
    }
}
