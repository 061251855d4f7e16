/*
 * Provides a value when asked.
 */
package inject

interface ValueProvider {
    fun get(): Any?
}
