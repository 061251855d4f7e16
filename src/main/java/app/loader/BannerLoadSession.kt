/*
 * Guards each banner load with a permit of the shared lock and runs loadOnce through runInContext
 * with an empty context.
 */
package app.loader

import context.EmptyContext
import coroutines.runInContext
import request.RequestOptions
import sync.ParallelismLock

class BannerLoadSession(
    val handle: SourceHandle,
    val client: RequestOptions,
    val mutex: ParallelismLock,
) {
    /** Runs the load while holding a permit of [mutex]; the permit is released whether the load succeeds or fails. */
    suspend fun withLock(): LoadResult {
        mutex.acquire()
        try {
            val load: () -> LoadResult = { loadOnce() }
            // The finally release still runs after this return or after a thrown failure.
            return runInContext(EmptyContext) { load() }
        } finally {
            mutex.release()
        }
    }
}
