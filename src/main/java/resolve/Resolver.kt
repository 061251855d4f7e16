/* Looks up the value kept under a key. */
package resolve

fun interface Resolver {
    fun resolve(key: Any?): Any?
}
