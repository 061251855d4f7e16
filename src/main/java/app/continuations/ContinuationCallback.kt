/*
 * Resumes a suspended call from a callback: the success kinds (1, 5, 7, 9, 13, 15) resume with the
 * value, the error kinds (2, 6, 8, 10, 14, 16) with the purchases error as a PurchasesException.
 */
package app.continuations

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("UNCHECKED_CAST")
class ContinuationCallback(val continuation: Continuation<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            2, 6, 8, 10, 14, 16 -> continuation.resumeWithException(PurchasesException(result as PurchasesError))
            else -> (continuation as Continuation<Any?>).resume(result)
        }
    }
}
