/*
 * Builds a set of names, each with a list of values.
 */
package qi

interface y_2 {
    fun b(): Set<Map.Entry<String, List<String>>>

    fun c(): Boolean

    fun clear()

    fun contains(name: String): Boolean

    fun e(name: String, values: Iterable<String>)

    fun f(name: String): List<String>?

    fun isEmpty(): Boolean

    fun names(): Set<String>
}
