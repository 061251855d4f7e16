/*
 * Marks a coroutine context as running inside a database transaction, with the dispatcher of the
 * transaction's thread, so nested transactions run on that thread.
 */
package transaction

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

class TransactionScopeElement(val dispatcher: ContinuationInterceptor) : AbstractCoroutineContextElement(KEY) {
    companion object {
        val KEY = object : CoroutineContext.Key<TransactionScopeElement> {}
    }
}
