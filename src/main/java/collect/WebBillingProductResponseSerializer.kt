/*
 * Shared values of the read-only lists: the empty one.
 */
package collect

object WebBillingProductResponseSerializer {
    @JvmField
    val EMPTY: ReadOnlyList<Nothing> = emptyList()
}
