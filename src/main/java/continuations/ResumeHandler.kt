/*
 * Resumes a suspended call once: with a value, or with a purchases error as a
 * PurchasesException.
 */
package continuations

import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.PurchasesException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeHandler(val continuation: kotlin.coroutines.Continuation<Any?>) {
    fun resume(value: Any?) = continuation.resume(value)

    fun fail(error: PurchasesError) = continuation.resumeWithException(PurchasesException(error))
}
