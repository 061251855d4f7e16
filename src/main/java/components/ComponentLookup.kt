/*
 * Looks up a component of a container by its type.
 */
package components

interface ComponentLookup {
    fun <T> get(type: Class<T>): T?
}
