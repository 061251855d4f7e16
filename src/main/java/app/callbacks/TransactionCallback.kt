/*
 * Calls a transaction's success callback with the transaction once its post was handled without
 * an answer of its own; kind tells the call sites apart.
 */
package app.callbacks

class TransactionCallback(val kind: Int, val callback: Function2<*, *, *>, val transaction: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?, Any?) -> Any?)(transaction, null)
    }
}
