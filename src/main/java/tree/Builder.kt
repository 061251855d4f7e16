/* Builds a tree node's properties: each key keeps the last value put under it. */
package tree

class Builder {
    val properties = LinkedHashMap<Any?, Any?>()

    fun put(key: Any?, value: Any?) {
        properties[key] = value
    }
}
