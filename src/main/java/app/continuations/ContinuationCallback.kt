/*
 * Resumes a suspended call from a callback: kind 7 resumes with the value, kind 8 with the
 * purchases error as a PurchasesException.
 */
package app.continuations

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback(val continuation: Continuation<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            8 -> continuation.resumeWithException(PurchasesException(result as PurchasesError))
            else -> continuation.resume(result)
        }
    }
}
