/*
 * An iterable read from its source.
 */
package iterables

class IterableView(val source: Iterable<*>) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = source.iterator()
}
