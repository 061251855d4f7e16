/*
 * Resumes a suspended call from a request's answer: kind 0 with the value, kind 1 with the
 * purchases error as a PurchasesException.
 */
package billing

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResultRelay(val continuation: Continuation<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = when (kind) {
        1 -> continuation.resumeWithException(PurchasesException(result as PurchasesError))
        else -> continuation.resume(result)
    }
}
