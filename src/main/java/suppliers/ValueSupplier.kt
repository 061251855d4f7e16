/*
 * Gives a value each time it is asked.
 */
package suppliers

fun interface ValueSupplier {
    fun get(): Any?
}
