/*
 * A list with at least one item: its head and the rest.
 */
package result

class NonEmptyValues(val head: Any?, val tail: List<Any?>) {
    val items: List<Any?>
        get() = listOf(head) + tail

    override fun equals(other: Any?) = other is NonEmptyValues && other.items == items

    override fun hashCode() = items.hashCode()

    override fun toString() = "NonEmptyValues($items)"
}
