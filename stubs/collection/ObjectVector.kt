/*
 * The UI runtime's growable vector of objects: content holds the items, size how many are used; b
 * and d are the two under their renamed names, and b(item) adds an item.
 */
package collection

open class ObjectVector<T>(var content: Array<T?>) {
    var size: Int = 0

    fun add(item: T?) {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = item
    }

    val b: Array<T?>
        get() = content

    val d: Int
        get() = size

    fun b(item: T?) = add(item)

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun removeAt(index: Int): T? {
        val item = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        size--
        content[size] = null
        return item
    }
}
