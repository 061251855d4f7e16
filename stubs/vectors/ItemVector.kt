/*
 * Stand-in for the UI runtime's growable vector of items.
 */
package vectors

class ItemVector {
    val items = ArrayList<Any?>()

    fun add(item: Any?) = items.add(item)

    fun remove(item: Any?): Boolean = items.remove(item)
}
