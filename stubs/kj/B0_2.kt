/*
 * Stand-in for a coroutine job under an obfuscated name, over a kotlinx CompletableJob: k0
 * completes it, X completes it with the state given.
 */
package kj

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

open class B0_2(val job: CompletableJob = Job()) {
    fun k0(): Boolean = job.complete()

    fun X(state: Any?): Boolean = if (state is u_2) job.completeExceptionally(state.cause) else job.complete()
}
