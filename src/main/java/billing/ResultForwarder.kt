/*
 * Hands a backend answer to a resume handler: kind 0 the JSON answer, kind 1 the error.
 */
package billing

import com.revenuecat.purchases.PurchasesError
import continuations.ResumeHandler

class ResultForwarder(val handler: ResumeHandler, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) = when (kind) {
        1 -> handler.fail(result as PurchasesError)
        else -> handler.resume(result)
    }
}
