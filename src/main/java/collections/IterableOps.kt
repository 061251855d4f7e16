/*
 * Iterable helpers: plus appends a collection to an iterable's elements, and join writes the
 * elements with a separator, an optional prefix and postfix, each mapped by an optional transform.
 */
package collections

object IterableOps {
    @JvmStatic
    fun plus(iterable: Iterable<*>, elements: Collection<*>): List<Any?> = iterable.toList() + elements

    @JvmStatic
    fun join(
        iterable: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        defaults: Int
    ): String = iterable.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
}
