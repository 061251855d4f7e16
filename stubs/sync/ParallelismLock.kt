/*
 * Stand-in for the renamed coroutine semaphore that bounds how many loads run at once; it hands on
 * to kotlinx.coroutines.sync.Semaphore.
 */
package sync

import kotlinx.coroutines.sync.Semaphore

class ParallelismLock(permits: Int) {
    private val semaphore = Semaphore(permits)

    suspend fun acquire() = semaphore.acquire()

    fun release() = semaphore.release()
}
