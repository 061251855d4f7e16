/* Gives a value each time it is asked. */
package supply

fun interface Supplier {
    fun invoke(): Any?
}
