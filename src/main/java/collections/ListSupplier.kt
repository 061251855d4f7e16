/*
 * Supplies a new list each time.
 */
package collections

interface ListSupplier {
    fun createList(): Any?
}
