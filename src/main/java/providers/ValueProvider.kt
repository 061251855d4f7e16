/*
 * Gives a value when asked.
 */
package providers

interface ValueProvider {
    fun get(): Any?
}
