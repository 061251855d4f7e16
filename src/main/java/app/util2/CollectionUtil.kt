/* Collection helpers shared by the device and signal fillers. */
package app.util2

object CollectionUtil {
    /** The first element in iteration order, or null when there is none. */
    @JvmStatic
    fun firstElement(collection: Iterable<*>): Any? = collection.firstOrNull()
}
