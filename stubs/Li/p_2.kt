/* Stand-in for the Kotlin runtime's collection helpers under their obfuscated name: w1 copies a collection into a list; c1 gives a list's first element, or null; W0 copies a collection into a mutable list. */
package Li

object p_2 {
    @JvmStatic
    fun w1(elements: Iterable<*>): List<Any?> = elements.toList()

    @JvmStatic
    fun c1(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun <T> W0(elements: Iterable<T>): MutableList<T> = elements.toMutableList()
}
