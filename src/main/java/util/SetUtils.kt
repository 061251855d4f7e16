/*
 * Set helpers.
 */
package util

/**
 * Removes from a set every element found in the given collection.
 */
object SetUtils {
    @JvmStatic
    fun <T> minus(set: Set<T>, elements: Collection<T>): Set<T> = set - elements.toSet()
}
