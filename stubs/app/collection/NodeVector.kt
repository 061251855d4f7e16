/* Stands in for the UI runtime's mutable vector: a growable array with its live size, read through content. */
package app.collection

class NodeVector(initial: Array<out Any?>) {
    var content: Array<Any?> = arrayOf(*initial)
        private set
    var size = 0
        private set

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(maxOf(16, size * 2))
        }
        content[size++] = element
    }

    fun removeAt(index: Int): Any? {
        val removed = content[index]
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return removed
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
