/*
 * Takes the result of a hybrid call, or null when there is none.
 */
package holders

fun interface ResultSink {
    fun deliver(result: Any?)

    fun sendResult(result: Any?) = deliver(result)
}
