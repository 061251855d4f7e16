/*
 * A callback for one transaction's result: the transaction and what it ended with.
 */
package functions

fun interface ResultFunction {
    fun invoke(transaction: Any?, result: Any?)
}
