/*
 * Collection helpers: sizeOrDefault is a collection's size, or the default for any other iterable.
 */
package collections

object CollectionOps {
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int = if (iterable is Collection<*>) iterable.size else default
}
