/*
 * Stand-in for the Kotlin runtime's set builder under its obfuscated name: a set over the keys of
 * its map builder b; c is the shared empty set.
 */
package Mi

class i_2(@JvmField val b: h_2) : AbstractSet<Any?>() {
    override val size: Int
        get() = b.j

    override fun iterator(): Iterator<Any?> = b.entries.keys.iterator()

    fun add(element: Any?): Boolean {
        val added = !b.entries.containsKey(element)
        b.put(element, true)
        return added
    }

    companion object {
        @JvmField
        val c = i_2(h_2().also { it.d() })
    }
}
