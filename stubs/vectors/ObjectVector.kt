/*
 * Stand-in for the UI runtime's growable vector of objects: content holds the items and size
 * counts them.
 */
package vectors

class ObjectVector(initial: Array<out Any?>) {
    var content: Array<Any?> = arrayOfNulls(initial.size)
    var size = 0

    fun add(item: Any?) {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = item
    }
}
