/*
 * A coroutine job under its obfuscated name: c cancels it, with the cause when one is given.
 */
package kj

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job

class z0_2(val job: Job) {
    fun c(cause: CancellationException?) {
        job.cancel(cause)
    }
}
