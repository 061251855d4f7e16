/*
 * A source of one value, asked for it with get.
 */
package app.store

interface Supplier {
    fun get(): Any
}
