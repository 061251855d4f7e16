/*
 * Views any iterable as one that keeps the source it reads.
 */
package iterables

object IterableUtils {
    @JvmStatic
    fun asIterable(source: Iterable<*>): IterableView = IterableView(source)
}
