/*
 * Joins a list and a collection into a new list.
 */
package listutil

object ListConcat {
    @JvmStatic
    fun concat(first: List<*>, second: Collection<*>): List<*> = first + second
}
