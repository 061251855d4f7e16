/* Supplies a log message when it is needed. */
package messages

fun interface MessageSupplier {
    fun get(): Any?
}
