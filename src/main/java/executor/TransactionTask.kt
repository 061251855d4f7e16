/*
 * Runs a database transaction on a thread of the database's transaction executor: kind 11 blocks
 * that thread on the body, with the caller's context and the transaction marked, and resumes the
 * waiting caller with the body's result or its error.
 */
package executor

import androidx.room.RoomDatabase
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import transaction.TransactionScopeElement

class TransactionTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val context: CoroutineContext,
    private val continuation: CancellableContinuation<Any?>,
    @Suppress("UNUSED_PARAMETER") database: RoomDatabase,
    private val body: suspend CoroutineScope.() -> Any?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
) : Runnable {
    override fun run() {
        try {
            val result = runBlocking(context.minusKey(ContinuationInterceptor).minusKey(Job)) {
                withContext(TransactionScopeElement(coroutineContext[ContinuationInterceptor]!!), body)
            }
            continuation.resume(result)
        } catch (ex: Throwable) {
            continuation.resumeWithException(ex)
        }
    }
}
