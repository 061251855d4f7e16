/*
 * Calls a transaction's error callback with the transaction and the error its post met; kind
 * tells the call sites apart.
 */
package app.errors

class TransactionErrorCallback(val kind: Int, val callback: Function2<*, *, *>, val transaction: Any?, val error: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?, Any?) -> Any?)(transaction, error)
    }
}
