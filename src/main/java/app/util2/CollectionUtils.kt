/*
 * Collection helpers under a second name: they are CollectionUtil's, with first as its
 * firstElement.
 */
package app.util2

object CollectionUtils {
    @JvmStatic
    fun first(collection: Iterable<*>): Any? = CollectionUtil.firstElement(collection)
}
